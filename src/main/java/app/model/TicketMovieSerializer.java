/*
 * Converts TicketMovie to and from a kotlinx.serialization structure of nine elements: id, title,
 * posterUrl, genres, runtime, systemTypes, rating and two booleans. deserialize reads elements by
 * the index the decoder reports, uses TicketMovie's shared child serializers for the two list
 * elements, and builds the model with a presence bitmask. serialize writes all nine elements
 * itself, in index order, from the model's public fields.
 */
package app.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

public final class TicketMovieSerializer implements GeneratedSerializer
{
	public static final TicketMovieSerializer INSTANCE = new TicketMovieSerializer();
	
	public static final PluginGeneratedSerialDescriptor descriptor;
	
	static
	{
		// Nine elements. Their positions fix the indices read in deserialize() and written in serialize().
		final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.domain.models.TicketMovie" , TicketMovieSerializer.INSTANCE , 9);
		// False marks each element as non-optional in the descriptor; none of the nine is flagged
		// optional.
		serialDesc.addElement("id" , false);
		serialDesc.addElement("title" , false);
		serialDesc.addElement("posterUrl" , false);
		serialDesc.addElement("genres" , false);
		serialDesc.addElement("runtime" , false);
		serialDesc.addElement("systemTypes" , false);
		serialDesc.addElement("rating" , false);
		serialDesc.addElement("hasSneakPreview" , false);
		serialDesc.addElement("hasAdvanceTicket" , false);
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
		// Slots 3 and 5 reuse the shared TicketMovie.childSerializers$cp entries, the same ones
		// deserialize() and serialize() use.
		return new KSerializer[]{StringSerializer.INSTANCE , StringSerializer.INSTANCE , StringSerializer.INSTANCE , TicketMovie.$childSerializers[3] , IntSerializer.INSTANCE , TicketMovie.$childSerializers[5] , StringSerializer.INSTANCE , BooleanSerializer.INSTANCE , BooleanSerializer.INSTANCE};
	}
	
	@Override
	public Object deserialize( final Decoder decoder )
	{
		final PluginGeneratedSerialDescriptor desc = TicketMovieSerializer.descriptor;
		final CompositeDecoder dec = decoder.beginStructure(desc);
		// Indices 3 and 5 of this shared array hold the list serializers for genres and
		// systemTypes; the other slots are not read here.
		final KSerializer[] typeParams = TicketMovie.$childSerializers;
		dec.decodeSequentially();
		int i = 0;
		String id = null;
		String title = null;
		String imageUrl = null;
		List genres = null;
		int runtime = 0;
		List systemTypes = null;
		String rating = null;
		boolean hasSneakPreview = false;
		boolean enableCheckIn = false;
		// Nine bits, one per element: a full payload gives 511 (bits 0..8), and a payload lacking
		// both booleans gives 127.
		int seenFlags = 0;
		loop:
		for( ; i != -1 ; )
		{
			i = dec.decodeElementIndex(desc);
			switch( i )
			{
				case 0:
				{
					// Strings are read with decodeStringElement, so these elements have no null
					// form.
					id = dec.decodeStringElement(desc , 0);
					seenFlags |= 1;
					break;
				}
				case 1:
				{
					title = dec.decodeStringElement(desc , 1);
					seenFlags |= 2;
					break;
				}
				case 2:
				{
					imageUrl = dec.decodeStringElement(desc , 2);
					seenFlags |= 4;
					break;
				}
				case 3:
				{
					// genres is passed as the previous value, so the list serializer receives
					// whatever was already decoded for this index.
					genres = (List)dec.decodeSerializableElement(desc , 3 , typeParams[3] , genres);
					seenFlags |= 8;
					break;
				}
				case 4:
				{
					// runtime and the two booleans stay 0 and false when absent, since primitives
					// have no missing state.
					runtime = dec.decodeIntElement(desc , 4);
					seenFlags |= 16;
					break;
				}
				case 5:
				{
					systemTypes = (List)dec.decodeSerializableElement(desc , 5 , typeParams[5] , systemTypes);
					seenFlags |= 32;
					break;
				}
				case 6:
				{
					rating = dec.decodeStringElement(desc , 6);
					seenFlags |= 64;
					break;
				}
				case 7:
				{
					hasSneakPreview = dec.decodeBooleanElement(desc , 7);
					seenFlags |= 128;
					break;
				}
				case 8:
				{
					// Element 8, named hasAdvanceTicket in the descriptor, lands in enableCheckIn
					// and becomes the constructor's last argument.
					enableCheckIn = dec.decodeBooleanElement(desc , 8);
					seenFlags |= 256;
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
		// This constructor takes no trailing null: the bitmask leads and the nine values follow in
		// index order.
		return new TicketMovie(seenFlags , id , title , imageUrl , genres , runtime , systemTypes , rating , hasSneakPreview , enableCheckIn);
	}
	
	@Override
	public void serialize( final Encoder encoder , final Object value )
	{
		final TicketMovie self = (TicketMovie)value;
		final PluginGeneratedSerialDescriptor desc = TicketMovieSerializer.descriptor;
		final CompositeEncoder output = encoder.beginStructure(desc);
		// elements are written through the concrete encoder type
		final CompositeEncoder writer = output;
		// Element 0 is read from the movieId field even though its serial name is id.
		writer.encodeStringElement(desc , 0 , self.movieId);
		writer.encodeStringElement(desc , 1 , self.title);
		writer.encodeStringElement(desc , 2 , self.posterUrl);
		writer.encodeSerializableElement(desc , 3 , TicketMovie.$childSerializers[3] , self.genres);
		writer.encodeIntElement(desc, 4, self.runtime);
		writer.encodeSerializableElement(desc , 5 , TicketMovie.$childSerializers[5] , self.systemTypes);
		writer.encodeStringElement(desc , 6 , self.rating);
		writer.encodeBooleanElement(desc , 7 , self.hasSneakPreview);
		// Every element is written on every call, with no check for default values.
		writer.encodeBooleanElement(desc , 8 , self.hasAdvanceTicket);
		output.endStructure(desc);
	}
}
