/*
 * Converts NextPayment to and from a kotlinx.serialization structure of six nullable elements:
 * type, cardId, date, packageId, packageName and packagePrice. The descriptor fixes each element's
 * index. deserialize collects values by the index the decoder reports, tracks them in a bitmask,
 * and hands both to the NextPayment constructor. serialize wraps the model's own writer in
 * beginStructure and endStructure.
 */
package app.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import com.dalnovex.majorcineplex.domain.models.NextPayment;

public final class NextPaymentSerializer implements GeneratedSerializer
{
	public static final NextPaymentSerializer INSTANCE = new NextPaymentSerializer();
	
	public static final PluginGeneratedSerialDescriptor descriptor;
	
	static
	{
		// Six elements. Each position is the index read in deserialize() and the slot in childSerializers().
		final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.domain.models.NextPayment" , NextPaymentSerializer.INSTANCE , 6);
		// All six elements are flagged optional.
		serialDesc.addElement("type" , true);
		serialDesc.addElement("cardId" , true);
		serialDesc.addElement("date" , true);
		serialDesc.addElement("packageId" , true);
		serialDesc.addElement("packageName" , true);
		serialDesc.addElement("packagePrice" , true);
		descriptor = serialDesc;
	}
	
	@Override
	public SerialDescriptor getDescriptor() { return descriptor; }
	
	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
	
	@Override
	public KSerializer[] childSerializers()
	{
		// Five nullable strings come first, then a nullable double, so the price decodes to a
		// boxed Double that can be null.
		return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) , BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) , BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) , BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) , BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) , BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
	}
	
	@Override
	public Object deserialize( final Decoder decoder )
	{
		final PluginGeneratedSerialDescriptor desc = NextPaymentSerializer.descriptor;
		final CompositeDecoder dec = decoder.beginStructure(desc);
		dec.decodeSequentially();
		int i = 0;
		int seenFlags = 0;
		String type = null;
		String cardId = null;
		String date = null;
		String packageId = null;
		String packageName = null;
		// Boxed rather than primitive, so a missing price stays null instead of becoming 0.0.
		Double packagePrice = null;
		loop:
		for( ; i != -1 ; )
		{
			// The loop ends on -1. Any index above 5 throws UnknownFieldException.
			i = dec.decodeElementIndex(desc);
			switch( i )
			{
				case 0:
				{
					type = (String)dec.decodeNullableSerializableElement(desc , 0 , StringSerializer.INSTANCE , type);
					seenFlags |= 0x00000001;
					break;
				}
				case 1:
				{
					cardId = (String)dec.decodeNullableSerializableElement(desc , 1 , StringSerializer.INSTANCE , cardId);
					seenFlags |= 2;
					break;
				}
				case 2:
				{
					date = (String)dec.decodeNullableSerializableElement(desc , 2 , StringSerializer.INSTANCE , date);
					seenFlags |= 4;
					break;
				}
				case 3:
				{
					packageId = (String)dec.decodeNullableSerializableElement(desc , 3 , StringSerializer.INSTANCE , packageId);
					seenFlags |= 8;
					break;
				}
				case 4:
				{
					packageName = (String)dec.decodeNullableSerializableElement(desc , 4 , StringSerializer.INSTANCE , packageName);
					seenFlags |= 16;
					break;
				}
				case 5:
				{
					// The price uses DoubleSerializer, matching slot 5 of childSerializers.
					packagePrice = (Double)dec.decodeNullableSerializableElement(desc , 5 , DoubleSerializer.INSTANCE , packagePrice);
					// Bit 5 (32) is the highest; a payload with only type and packagePrice ends
					// with 1 | 32 = 33.
					seenFlags |= 32;
					break;
				}
				case -1:
				{
					break loop;
				}
				default:
				{
					throw new UnknownFieldException(i);
				}
			}
		}
		// Reached only after the decoder reports -1; an unknown index throws before this call.
		dec.endStructure(desc);
		// Flags come first, then the six values in descriptor order, then a trailing null.
		return new NextPayment(seenFlags , type , cardId , date , packageId , packageName , packagePrice , null);
	}
	
	@Override
	public void serialize( final Encoder encoder , final Object value )
	{
		final NextPayment self = (NextPayment)value;
		final PluginGeneratedSerialDescriptor desc = NextPaymentSerializer.descriptor;
		final CompositeEncoder output = encoder.beginStructure(desc);
		// The model's own writer decides which elements are emitted; this method only brackets it
		// with beginStructure and endStructure.
		NextPayment.write$Self$major_7_18_4_b4060_prodGoogleRelease(self , output , desc);
		output.endStructure(desc);
	}
}
