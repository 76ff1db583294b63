/*
 * Converts NewsItemModel to and from a kotlinx.serialization structure of eight elements, from
 * campId and campType through createdAt, deepLinks, imageUrl, message and title to variantId. The
 * static descriptor fixes each element's index. deserialize reads whichever indices the decoder
 * reports into locals, records each one in a bitmask, and passes the mask with the values to the
 * NewsItemModel constructor. serialize hands field writing to the model's own writer between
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import com.dalnovex.majorcineplex.domain.models.DeepLinksModel;
import com.dalnovex.majorcineplex.domain.models.NewsItemModel;

public final class NewsItemSerializer implements GeneratedSerializer
{
	public static final NewsItemSerializer INSTANCE = new NewsItemSerializer();
	
	public static final PluginGeneratedSerialDescriptor descriptor;
	
	static
	{
		// Eight elements. Each name's position is the index read in deserialize() and the slot in childSerializers(), so
		// any reordering here must be repeated there.
		final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.domain.models.NewsItemModel" , NewsItemSerializer.INSTANCE , 8);
		// True marks an element optional; createdAt is the only element not flagged that way.
		serialDesc.addElement("campId" , true);
		serialDesc.addElement("campType" , true);
		serialDesc.addElement("createdAt" , false);
		serialDesc.addElement("deepLinks" , true);
		serialDesc.addElement("imageUrl" , true);
		serialDesc.addElement("message" , true);
		serialDesc.addElement("title" , true);
		serialDesc.addElement("variantId" , true);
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
		// Slots follow descriptor order: campId is a non-null string and createdAt a primitive
		// long. The other six are nullable wrappers, with deepLinks using
		// DeepLinksModelSerializer.
		return new KSerializer[]{StringSerializer.INSTANCE , BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) , LongSerializer.INSTANCE , BuiltinSerializersKt.getNullable(DeepLinksModelSerializer.instance) , BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) , BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) , BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) , BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
	}
	
	@Override
	public Object deserialize( final Decoder decoder )
	{
		final PluginGeneratedSerialDescriptor desc = NewsItemSerializer.descriptor;
		final CompositeDecoder dec = decoder.beginStructure(desc);
		dec.decodeSequentially();
		int i = 0;
		// Bit n means element n was read.
		int seenFlags = 0;
		String camId = null;
		String camType = null;
		// Stays 0 if createdAt never appears, since a primitive long has no null state.
		long createdAt = 0;
		DeepLinksModel deepLinks = null;
		String mediaUrl = null;
		String message = null;
		String title = null;
		Integer variantId = null;
		// Loops until the index is -1. Any index outside 0..7 throws UnknownFieldException.
		loop:
		for( ; i != -1 ; )
		{
			i = dec.decodeElementIndex(desc);
			switch( i )
			{
				case 0:
				{
					// campId is read as a plain string, so unlike the nullable elements it cannot
					// decode to null.
					camId = dec.decodeStringElement(desc , 0);
					seenFlags |= 0x00000001;
					break;
				}
				case 1:
				{
					camType = (String)dec.decodeNullableSerializableElement(desc , 1 , StringSerializer.INSTANCE , camType);
					seenFlags |= 2;
					break;
				}
				case 2:
				{
					createdAt = dec.decodeLongElement(desc , 2);
					seenFlags |= 4;
					break;
				}
				case 3:
				{
					// Nested deep links are decoded by DeepLinksModelSerializer.instance, the same
					// serializer listed in slot 3 of childSerializers.
					deepLinks = (DeepLinksModel)dec.decodeNullableSerializableElement(desc , 3 , DeepLinksModelSerializer.instance , deepLinks);
					seenFlags |= 8;
					break;
				}
				case 4:
				{
					mediaUrl = (String)dec.decodeNullableSerializableElement(desc , 4 , StringSerializer.INSTANCE , mediaUrl);
					seenFlags |= 16;
					break;
				}
				case 5:
				{
					message = (String)dec.decodeNullableSerializableElement(desc , 5 , StringSerializer.INSTANCE , message);
					seenFlags |= 32;
					break;
				}
				case 6:
				{
					title = (String)dec.decodeNullableSerializableElement(desc , 6 , StringSerializer.INSTANCE , title);
					seenFlags |= 64;
					break;
				}
				case 7:
				{
					variantId = (Integer)dec.decodeNullableSerializableElement(desc , 7 , IntSerializer.INSTANCE , variantId);
					// Bits 0..7 map to elements 0..7; a payload with campId, createdAt and title
					// yields 1 | 4 | 64 = 69.
					seenFlags |= 128;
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
		dec.endStructure(desc);
		// The bitmask comes first, the values follow in descriptor order, and the trailing null
		// fills the constructor's last parameter.
		return new NewsItemModel(seenFlags , camId , camType , createdAt , deepLinks , mediaUrl , message , title , variantId , null);
	}
	
	@Override
	public void serialize( final Encoder encoder , final Object value )
	{
		final NewsItemModel self = (NewsItemModel)value;
		final PluginGeneratedSerialDescriptor desc = NewsItemSerializer.descriptor;
		final CompositeEncoder output = encoder.beginStructure(desc);
		NewsItemModel.write$Self$major_7_18_4_b4060_prodGoogleRelease(self , output , desc);
		output.endStructure(desc);
	}
}
