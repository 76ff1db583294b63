package app.model;

import java.util.List;

public final class TicketMovieSerializer implements mv.h0
{
	public static final TicketMovieSerializer INSTANCE = new TicketMovieSerializer();
	
	public static final mv.j1_2 descriptor;
	
	static
	{
		// Nine elements. Their positions fix the indices read in b() and written in d().
		final mv.j1_2 serialDesc = new mv.j1_2("com.dalnovex.majorcineplex.domain.models.TicketMovie" , TicketMovieSerializer.INSTANCE , 9);
		serialDesc.k("id" , false);
		serialDesc.k("title" , false);
		serialDesc.k("posterUrl" , false);
		serialDesc.k("genres" , false);
		serialDesc.k("runtime" , false);
		serialDesc.k("systemTypes" , false);
		serialDesc.k("rating" , false);
		serialDesc.k("hasSneakPreview" , false);
		serialDesc.k("hasAdvanceTicket" , false);
		descriptor = serialDesc;
	}
	
	@Override
	public kv.g_2 a() { return descriptor; }
	
	@Override
	public void c() { }
	
	@Override
	public jv.b_2[] e()
	{
		// Slots 3 and 5 reuse the shared TicketMovie.childSerializers$cp entries, the same ones
		// b() and d() use.
		return new jv.b_2[]{mv.v1_2.a , mv.v1_2.a , mv.v1_2.a , TicketMovie.childSerializers$cp[3] , mv.o0_2.a , TicketMovie.childSerializers$cp[5] , mv.v1_2.a , mv.g_2.a , mv.g_2.a};
	}
	
	@Override
	public Object b( final lv.c_2 decoder )
	{
		final mv.j1_2 desc = TicketMovieSerializer.descriptor;
		final lv.a_2 dec = decoder.b(desc);
		final jv.b_2[] typeParams = TicketMovie.childSerializers$cp;
		dec.w();
		int i = 0;
		String id = null;
		String title = null;
		// Holds index 2, "posterUrl".
		String imageUrl = null;
		List genres = null;
		int runtime = 0;
		List systemTypes = null;
		String rating = null;
		boolean hasSneakPreview = false;
		// Holds index 8, "hasAdvanceTicket".
		boolean enableCheckIn = false;
		// One bit per index. Reading all nine elements gives 0x1FF (511).
		int seenFlags = 0;
		loop:
		for( ; i != -1 ; )
		{
			i = dec.t(desc);
			switch( i )
			{
				case 0:
				{
					id = dec.f(desc , 0);
					seenFlags |= 1;
					break;
				}
				case 1:
				{
					title = dec.f(desc , 1);
					seenFlags |= 2;
					break;
				}
				case 2:
				{
					imageUrl = dec.f(desc , 2);
					seenFlags |= 4;
					break;
				}
				case 3:
				{
					genres = (List)dec.v(desc , 3 , typeParams[3] , genres);
					seenFlags |= 8;
					break;
				}
				case 4:
				{
					runtime = dec.o(desc , 4);
					seenFlags |= 16;
					break;
				}
				case 5:
				{
					systemTypes = (List)dec.v(desc , 5 , typeParams[5] , systemTypes);
					seenFlags |= 32;
					break;
				}
				case 6:
				{
					rating = dec.f(desc , 6);
					seenFlags |= 64;
					break;
				}
				case 7:
				{
					hasSneakPreview = dec.e(desc , 7);
					seenFlags |= 128;
					break;
				}
				case 8:
				{
					enableCheckIn = dec.e(desc , 8);
					seenFlags |= 256;
					break;
				}
				case -1:
				{
					break loop;
				}
				default:
				{
					throw new jv.n_2(i);
				}
			}
		}
		dec.c(desc);
		return new TicketMovie(seenFlags , id , title , imageUrl , genres , runtime , systemTypes , rating , hasSneakPreview , enableCheckIn);
	}
	
	@Override
	public void d( final lv.d_2 encoder , final Object value )
	{
		final TicketMovie self = (TicketMovie)value;
		final mv.j1_2 desc = TicketMovieSerializer.descriptor;
		final lv.b_2 output = encoder.b(desc);
		// elements are written through the concrete encoder type
		final os.f_2 writer = (os.f_2)output;
		// Writes go in index order 0..8 to match the descriptor.
		writer.y(desc , 0 , self.movieId);
		writer.y(desc , 1 , self.title);
		writer.y(desc , 2 , self.posterUrl);
		writer.x(desc , 3 , TicketMovie.childSerializers$cp[3] , self.genres);
		// Runtime takes two calls, index 4 first and then the int value. Keep them adjacent.
		writer.v(desc , 4);
		writer.n(self.runtime);
		writer.x(desc , 5 , TicketMovie.childSerializers$cp[5] , self.systemTypes);
		writer.y(desc , 6 , self.rating);
		writer.t(desc , 7 , self.hasSneakPreview);
		writer.t(desc , 8 , self.hasAdvanceTicket);
		output.c(desc);
	}
}
