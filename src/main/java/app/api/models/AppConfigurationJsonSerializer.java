/*
 * Converts application configuration objects to and from any kotlinx.serialization format by
 * walking a fixed 13-element descriptor. The static block builds the singleton and the descriptor.
 * The deserialize, serialize and childSerializers methods all address elements by the same
 * positions 0 to 12, so the descriptor order, switch cases, bit masks, constructor arguments and
 * encode calls must stay in step. Decoding collects each field into a local plus one presence bit
 * and hands the mask to the model constructor. Encoding skips null optional elements unless the
 * format asks for defaults.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A stateless singleton whose only shared state is the static descriptor, so one instance can
 * serve every encode and decode call.
 */
public final class AppConfigurationJsonSerializer implements GeneratedSerializer {
    /**
     * Assigned before the descriptor is built, because the descriptor constructor takes this
     * serializer as its owner.
     */
    public static final AppConfigurationJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new AppConfigurationJsonSerializer();
        // The element count 13 must equal the number of addElement calls below. The boolean
        // argument marks an element as optional, so only name is declared required here.
        final PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.AppConfigurationJson", AppConfigurationJsonSerializer.INSTANCE, 13);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("ads", true);
        serialDescriptor.addElement("mapSearchRadius", true);
        serialDescriptor.addElement("myTicketBufferTime", true);
        serialDescriptor.addElement("showtimeExpiration", true);
        serialDescriptor.addElement("platform", true);
        serialDescriptor.addElement("orderCompleteMaximumRetries", true);
        serialDescriptor.addElement("paymentTypes", true);
        serialDescriptor.addElement("enabledAdSlots", true);
        serialDescriptor.addElement("maintenance", true);
        serialDescriptor.addElement("discounts", true);
        serialDescriptor.addElement("mGen", true);
        serialDescriptor.addElement("mPass", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Always returns the one static descriptor, so the format sees identical element names and
        // indexes on every call.
        return AppConfigurationJsonSerializer.descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = AppConfigurationJsonSerializer.descriptor;
        final CompositeDecoder output = decoder.beginStructure(descriptor);
        // Elements 7 and 8 are lists whose serializers come from the model's shared array by
        // position, so that array must keep the same indexes as the descriptor.
        final KSerializer[] serializers = AppConfigurationJson.serializers;
        output.decodeSequentially();
        // An absent element and an explicit null both leave the local null; only the matching bit
        // in seen tells the constructor which one happened.
        String name = null;
        AdsJson ads = null;
        Double mapSearchRadius = null;
        Double myTicketBufferTime = null;
        Double showtimeExpiration = null;
        PlatformJson platform = null;
        Integer orderCompleteMaximumRetries = null;
        List paymentTypes = null;
        List enabledAdSlots = null;
        MaintenanceJson maintenance = null;
        DiscountsJson discounts = null;
        MgenConfigJson mgen = null;
        MpassConfigJson mpass = null;
        // more keeps the loop running until the decoder signals the end, and seen gathers one
        // presence bit per element index.
        int more = 1;
        int seen = 0;
        while (more != 0) {
            // decodeElementIndex returns -1 once the structure has no more elements, which is what
            // ends the loop.
            final int index = output.decodeElementIndex(descriptor);
            switch (index) {
                case 0: {
                    name = (String) output.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                    seen |= 0x1;
                    break;
                }
                case 1: {
                    ads = (AdsJson) output.decodeNullableSerializableElement(descriptor, 1, AdsJsonSerializer.INSTANCE, ads);
                    seen |= 0x2;
                    break;
                }
                case 2: {
                    mapSearchRadius = (Double) output.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, mapSearchRadius);
                    seen |= 0x4;
                    break;
                }
                case 3: {
                    myTicketBufferTime = (Double) output.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, myTicketBufferTime);
                    seen |= 0x8;
                    break;
                }
                case 4: {
                    showtimeExpiration = (Double) output.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, showtimeExpiration);
                    seen |= 0x10;
                    break;
                }
                case 5: {
                    platform = (PlatformJson) output.decodeNullableSerializableElement(descriptor, 5, PlatformJsonSerializer.instance, platform);
                    seen |= 0x20;
                    break;
                }
                case 6: {
                    orderCompleteMaximumRetries = (Integer) output.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, orderCompleteMaximumRetries);
                    seen |= 0x40;
                    break;
                }
                case 7: {
                    paymentTypes = (List) output.decodeNullableSerializableElement(descriptor, 7, serializers[7], paymentTypes);
                    seen |= 0x80;
                    break;
                }
                case 8: {
                    enabledAdSlots = (List) output.decodeNullableSerializableElement(descriptor, 8, serializers[8], enabledAdSlots);
                    seen |= 0x100;
                    break;
                }
                case 9: {
                    maintenance = (MaintenanceJson) output.decodeNullableSerializableElement(descriptor, 9, MaintenanceJsonSerializer.INSTANCE, maintenance);
                    seen |= 0x200;
                    break;
                }
                case 10: {
                    discounts = (DiscountsJson) output.decodeNullableSerializableElement(descriptor, 10, DiscountsJsonSerializer.INSTANCE, discounts);
                    seen |= 0x400;
                    break;
                }
                case 11: {
                    mgen = (MgenConfigJson) output.decodeNullableSerializableElement(descriptor, 11, MgenConfigJsonSerializer.INSTANCE, mgen);
                    seen |= 0x800;
                    break;
                }
                case 12: {
                    mpass = (MpassConfigJson) output.decodeNullableSerializableElement(descriptor, 12, MpassConfigJsonSerializer.INSTANCE, mpass);
                    seen |= 0x1000;
                    break;
                }
                case -1: {
                    more = 0;
                    break;
                }
                default: {
                    // Any index other than -1 and 0 to 12 aborts decoding and reports that index.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure has to run after the loop so the decoder finishes the structure before the
        // object is built.
        output.endStructure(descriptor);
        // Arguments after seen follow descriptor order exactly. A swap here would silently put a
        // value in the wrong field, since neighbouring elements share types (indexes 2 to 4 are
        // all Double).
        return new AppConfigurationJson(seen, name, ads, mapSearchRadius, myTicketBufferTime, showtimeExpiration, platform, orderCompleteMaximumRetries, paymentTypes, enabledAdSlots, maintenance, discounts, mgen, mpass);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final AppConfigurationJson appConfigurationJson = (AppConfigurationJson) o;
        final PluginGeneratedSerialDescriptor descriptor = AppConfigurationJsonSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final Object companion = AppConfigurationJson.Companion;
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, appConfigurationJson.name);
        if (output.shouldEncodeElementDefault(descriptor, 1) || appConfigurationJson.ads != null) {
            output.encodeNullableSerializableElement(descriptor, 1, AdsJsonSerializer.INSTANCE, appConfigurationJson.ads);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || appConfigurationJson.mapSearchRadius != null) {
            output.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, appConfigurationJson.mapSearchRadius);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || appConfigurationJson.myTicketBufferTime != null) {
            output.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, appConfigurationJson.myTicketBufferTime);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || appConfigurationJson.showtimeExpiration != null) {
            output.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, appConfigurationJson.showtimeExpiration);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || appConfigurationJson.platform != null) {
            output.encodeNullableSerializableElement(descriptor, 5, PlatformJsonSerializer.instance, appConfigurationJson.platform);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || appConfigurationJson.orderCompleteMaximumRetries != null) {
            output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, appConfigurationJson.orderCompleteMaximumRetries);
        }
        // Index 7 carries the serial name paymentTypes but is read from the paymentMethods field.
        // Output uses the serial name, so renaming the field does not change the format.
        if (output.shouldEncodeElementDefault(descriptor, 7) || appConfigurationJson.paymentMethods != null) {
            output.encodeNullableSerializableElement(descriptor, 7, AppConfigurationJson.serializers[7], appConfigurationJson.paymentMethods);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || appConfigurationJson.enabledAdSlots != null) {
            output.encodeNullableSerializableElement(descriptor, 8, AppConfigurationJson.serializers[8], appConfigurationJson.enabledAdSlots);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || appConfigurationJson.maintenance != null) {
            output.encodeNullableSerializableElement(descriptor, 9, MaintenanceJsonSerializer.INSTANCE, appConfigurationJson.maintenance);
        }
        // As with index 7, the discountsJson field is written under the serial name discounts.
        if (output.shouldEncodeElementDefault(descriptor, 10) || appConfigurationJson.discountsJson != null) {
            output.encodeNullableSerializableElement(descriptor, 10, DiscountsJsonSerializer.INSTANCE, appConfigurationJson.discountsJson);
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || appConfigurationJson.mgen != null) {
            output.encodeNullableSerializableElement(descriptor, 11, MgenConfigJsonSerializer.INSTANCE, appConfigurationJson.mgen);
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || appConfigurationJson.mpass != null) {
            output.encodeNullableSerializableElement(descriptor, 12, MpassConfigJsonSerializer.INSTANCE, appConfigurationJson.mpass);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer[] serializers = AppConfigurationJson.serializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AdsJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PlatformJsonSerializer.instance), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[7]), BuiltinSerializersKt.getNullable(serializers[8]), BuiltinSerializersKt.getNullable(MaintenanceJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DiscountsJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MgenConfigJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MpassConfigJsonSerializer.INSTANCE)};
    }
}
