/*
 * Builds the Gson instance that turns API JSON into Realm model objects and back. makeGsonForRealm
 * starts from makeDefaultGsonBuilder, which registers the number, date and string adapters below,
 * then adds a field exclusion for RealmObject's own fields and registers ProcessableFactory last.
 * Because Gson consults later registrations first, ProcessableFactory is asked about every type.
 * It handles JSON null itself and hands everything else to the next adapter in line, which for
 * Int, Double, Date and String is one of the custom adapters here. The result is pretty-printed
 * and lenient, writes nulls, and does not HTML-escape.
 */
package com.dalnovex.majorcineplex.provider

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dalnovex.majorcineplex.utils.FormatUtils
import io.realm.RealmObject
import java.io.IOException
import java.lang.reflect.Type
import java.util.Date

class GsonProvider {
    companion object {
        fun makeGsonForRealm(): Gson {
            return makeDefaultGsonBuilder()
                .setExclusionStrategies(object : ExclusionStrategy{
                    override fun shouldSkipClass(f: Class<*>?): Boolean {
                        return false
                    }

                    override fun shouldSkipField(f: FieldAttributes?): Boolean {
                        // Fields declared on RealmObject itself are skipped, so only the model's
                        // own fields reach JSON. Fields of subclasses are kept because their
                        // declaring class differs.
                        return f?.declaringClass == RealmObject::class.java
                    }
                })
                .registerTypeAdapterFactory(ProcessableFactory()).create()
        }

        private fun makeDefaultGsonBuilder(): GsonBuilder {
            return GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(Number::class.java, IntegerTypeAdapter())
                .registerTypeAdapter(Int::class.javaObjectType, IntegerTypeAdapter())
                .registerTypeAdapter(Int::class.java, IntegerTypeAdapter())
                .registerTypeAdapter(Double::class.java, DoubleTypeAdapter())
                .registerTypeAdapter(Double::class.javaObjectType, DoubleTypeAdapter())
                .registerTypeAdapter(Date::class.java, DateTypeAdatper())
                .registerTypeAdapter(Date::class.java, ShortDateDeserializer())
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .registerTypeAdapter(String::class.java, StringSerializer())
                .disableHtmlEscaping()
                .serializeNulls()
                .setPrettyPrinting()
                .setLenient()

        }

        internal class ProcessableFactory : TypeAdapterFactory {

            /**
             * Holds the type token from the most recent create call. One factory serves every
             * type, so this is overwritten on each lookup.
             */
            var mType: Any? = null

            override fun <T : Any?> create(gson: Gson, type: TypeToken<T>?): TypeAdapter<T>? {

                this.mType = type
                // Asks Gson for the adapter it would pick if this factory were not registered, so
                // the wrapper below does not recurse into itself.
                val delegateAdapter = gson.getDelegateAdapter(this, type)

                return object : TypeAdapter<T>() {

                    @Throws(IOException::class)
                    override fun write(out: JsonWriter?, value: T?) {

                        if (value == null) {
                            out?.nullValue()
                        } else {
                            delegateAdapter?.write(out, value)
                        }
                    }

                    @Throws(IOException::class)
                    override fun read(input: JsonReader?): T? {

                        // A JSON null is consumed here and returned as null before the delegate
                        // runs, so delegates reached through this path only see non-null tokens.
                        if (input?.peek() == JsonToken.NULL) {
                            input.nextNull()
                            return null
                        }
                        // IOException, JsonSyntaxException and other runtime errors all
                        // propagate.
                        return delegateAdapter!!.read(input)
                    }
                }
            }
        }

        private class DateDeserializer : JsonDeserializer<Date> {
            override fun deserialize(
                json: JsonElement?,
                typeOfT: Type?,
                context: JsonDeserializationContext?
            ): Date? {
                val value = json?.asString
                // Only strings of 10 to 13 digits are accepted. Up to 10 digits is read as seconds
                // and scaled to milliseconds, so "1234567890" gives Date(1234567890000); 11 to 13
                // digits is used as milliseconds unchanged. Anything else, including signs,
                // decimals or a 9-digit value, yields null.
                if (value != null && value.matches(Regex("[0-9]+")) && value.length >= 10 && value.length <= 13) {
                    try {
                        val l = json!!.asLong
                        return if (value.length <= 10) Date(l * 1000) else Date(l)
                    } catch (e: Exception) {
                        // A failed conversion is only logged, and control falls through to return
                        // null.
                        e.printStackTrace()
                    }
                }
                return null
            }
        }

        private class ShortDateDeserializer : JsonDeserializer<Date> {
            override fun deserialize(
                json: JsonElement?,
                typeOfT: Type?,
                context: JsonDeserializationContext?
            ): Date? {
                // Parses the text with a day/month/year pattern through FormatUtils.toDate.
                return FormatUtils.toDate(json?.asString, "dd/MM/yyyy")
            }
        }

        private class StringSerializer : JsonSerializer<String?>,
            JsonDeserializer<String?> {
            override fun deserialize(
                json: JsonElement?,
                typeOfT: Type?,
                context: JsonDeserializationContext?
            ): String? {
                // Returns the primitive's text, so a JSON number such as 42 comes back as "42".
                return json?.asJsonPrimitive?.asString
            }

            override fun serialize(
                src: String?,
                typeOfSrc: Type?,
                context: JsonSerializationContext?
            ): JsonElement {
                return if (src == null) JsonPrimitive("") else JsonPrimitive(src)
            }

        }

        /**
         * Reads values as Int. Because it is also registered for Number, a Number field is filled
         * with an Int.
         */
        class IntegerTypeAdapter : TypeAdapter<Number?>() {

            @Throws(IOException::class)
            override fun write(jsonWriter: JsonWriter, number: Number?) {

                if (number == null) {
                    jsonWriter.nullValue()
                    return
                }

                jsonWriter.value(number)
            }

            @Throws(IOException::class)
            override fun read(jsonReader: JsonReader): Number? {

                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull()
                    return null
                }

                return try {
                    // nextString also returns unquoted numbers as their text, so 7 and "7" both
                    // give 7. An empty string gives 0, while text such as "1.5" or "abc" fails
                    // toInt and is rethrown as JsonSyntaxException.
                    val value = jsonReader.nextString()
                    if ("" == value) 0 else value.toInt()
                } catch (e: NumberFormatException) {
                    throw JsonSyntaxException(e)
                }

            }
        }

        private class DoubleTypeAdapter : TypeAdapter<Double?>() {
            override fun write(jsonWriter: JsonWriter?, number: Double?) {
                if (number == null) {
                    jsonWriter?.nullValue()
                    return
                }
                jsonWriter?.value(number.toDouble())
            }

            @Throws(IOException::class)
            override fun read(jsonReader: JsonReader?): Double? {
                if (jsonReader?.peek() == JsonToken.NULL) {
                    jsonReader.nextNull()
                    return null
                }

                // Unlike the Int adapter, unparsable or empty text yields null instead of an
                // error: "" or "n/a" give null, and "12.5" gives 12.5.
                return jsonReader?.nextString()?.toDoubleOrNull()
            }
        }

        private class DateTypeAdatper : TypeAdapter<Date?>() {
            override fun write(jsonWriter: JsonWriter?, value: Date?) {
                if (value == null) {
                    jsonWriter?.nullValue()
                } else {
                    // Dates are written as whole seconds with the milliseconds dropped, so 1500 ms
                    // becomes 1. Reading multiplies by 1000 again, so sub-second precision is lost
                    // on a round trip.
                    jsonWriter?.value(value.time / 1000)
                }
            }

            override fun read(jsonReader: JsonReader?): Date? {
                return jsonReader?.nextLong()?.let { Date(it * 1000) }
            }
        }
    }
}
