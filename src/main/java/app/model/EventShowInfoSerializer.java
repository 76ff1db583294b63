/*
 * Converts EventShowInfo to and from a kotlinx.serialization structure with three nullable string
 * elements: title, description and coverUrl. The static descriptor lists the elements by index.
 * deserialize walks the indices the decoder reports, fills local variables and builds the model
 * with a bitmask of the elements it saw. serialize opens the structure and lets EventShowInfo
 * write its own fields. Both directions share the single INSTANCE and its descriptor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import com.dalnovex.majorcineplex.domain.models.EventShowInfo;

public final class EventShowInfoSerializer implements GeneratedSerializer
{
	public static final EventShowInfoSerializer INSTANCE = new EventShowInfoSerializer();
	
	public static final PluginGeneratedSerialDescriptor descriptor;
	
	static
	{
		// Three elements. Their positions fix the indices in deserialize() and the slots in childSerializers().
		final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.domain.models.EventShowInfo" , EventShowInfoSerializer.INSTANCE , 3);
		// The false flag marks each element as not optional in the descriptor.
		serialDesc.addElement("title" , false);
		serialDesc.addElement("description" , false);
		serialDesc.addElement("coverUrl" , false);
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
		// Each slot wraps the string serializer as nullable, so all three elements accept null.
		return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) , BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) , BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
	}
	
	@Override
	public Object deserialize( final Decoder decoder )
	{
		final PluginGeneratedSerialDescriptor desc = EventShowInfoSerializer.descriptor;
		final CompositeDecoder dec = decoder.beginStructure(desc);
		dec.decodeSequentially();
		int i = 0;
		// Bit n is set once element n is read; a payload with only title and coverUrl ends with 1
		// | 4 = 5.
		int seenFlags = 0;
		String title = null;
		String desc0 = null;
		String mediaUrl = null;
		loop:
		for( ; i != -1 ; )
		{
			// The decoder yields -1 when no elements remain, which ends the loop; any index
			// outside 0..2 throws.
			i = dec.decodeElementIndex(desc);
			switch( i )
			{
				case 0:
				{
					// The current value is passed as the previous one, so a repeated element is
					// decoded again and the newer value kept.
					title = (String)dec.decodeNullableSerializableElement(desc , 0 , StringSerializer.INSTANCE , title);
					seenFlags |= 0x00000001;
					break;
				}
				case 1:
				{
					desc0 = (String)dec.decodeNullableSerializableElement(desc , 1 , StringSerializer.INSTANCE , desc0);
					seenFlags |= 2;
					break;
				}
				case 2:
				{
					mediaUrl = (String)dec.decodeNullableSerializableElement(desc , 2 , StringSerializer.INSTANCE , mediaUrl);
					seenFlags |= 4;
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
		return new EventShowInfo(seenFlags , title , desc0 , mediaUrl , null);
	}
	
	@Override
	public void serialize( final Encoder encoder , final Object value )
	{
		final EventShowInfo self = (EventShowInfo)value;
		final PluginGeneratedSerialDescriptor desc = EventShowInfoSerializer.descriptor;
		final CompositeEncoder output = encoder.beginStructure(desc);
		// Field order and content come from EventShowInfo's own writer; this method only opens and
		// closes the structure around it.
		EventShowInfo.write$Self$major_7_18_4_b4060_prodGoogleRelease(self , output , desc);
		output.endStructure(desc);
	}
}
