/*
 * Converts DeepLinksModel to and from a structured encoding with kotlinx.serialization, using a
 * two-element descriptor: a nullable string "url" and a boolean "useWebView". The static block
 * builds the descriptor once. Deserialize and serialize both open a structure against it, so
 * element indexes 0 and 1 must stay in step across the descriptor, the decode switch and
 * childSerializers. Decoding collects the fields plus a presence bitmask and hands them to the
 * model's constructor, while encoding leaves field writing to the model itself.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import com.dalnovex.majorcineplex.domain.models.DeepLinksModel;

public final class DeepLinksModelSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so it is already set when the descriptor constructor
    * receives it there.
    */
   public static final DeepLinksModelSerializer instance = new DeepLinksModelSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      input.decodeSequentially();
      boolean useWebView = false;
      boolean continueReading = true;
      String url = null;
      // One bit per element that was present in the input
      int seenMask = 0;

      // Bit 0 marks url and bit 1 marks useWebView. For input carrying only useWebView the mask
      // ends as 2, and it goes to the constructor with the values.
      while (continueReading) {
         int index = input.decodeElementIndex(serialDesc);
         switch(index) {
         // -1 is the decoder's end-of-structure signal and ends the loop.
         case -1:
            continueReading = false;
            break;
         case 0:
            // The current url is passed as the previous value, so a repeated key replaces it.
            url = (String)input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, url);
            seenMask |= 1;
            break;
         case 1:
            useWebView = input.decodeBooleanElement(serialDesc, 1);
            seenMask |= 2;
            break;
         default:
            // Any index outside 0..1 aborts decoding with this exception.
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(serialDesc);
      return new DeepLinksModel(seenMask, url, useWebView, null);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DeepLinksModel obj = (DeepLinksModel)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(obj, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      DeepLinksModel.write$Self$major_7_18_4_b4060_prodGoogleRelease(obj, output, serialDesc);
      output.endStructure(serialDesc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Order must match the descriptor indexes: url as a nullable string, then useWebView.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
       return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.domain.models.DeepLinksModel", instance, 2);
      // true marks url as optional; useWebView is registered as required.
      serialDesc.addElement("url", true);
      serialDesc.addElement("useWebView", false);
      descriptor = serialDesc;
   }
}
