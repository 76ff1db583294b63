package app.model;

import com.dalnovex.majorcineplex.domain.models.EventShowInfo;

public final class EventShowInfoSerializer implements mv.h0
{
	public static final EventShowInfoSerializer INSTANCE = new EventShowInfoSerializer();
	
	public static final mv.j1_2 descriptor;
	
	static
	{
		// Three elements. Their positions fix the indices in b() and the slots in e().
		final mv.j1_2 serialDesc = new mv.j1_2("com.dalnovex.majorcineplex.domain.models.EventShowInfo" , EventShowInfoSerializer.INSTANCE , 3);
		serialDesc.k("title" , false);
		serialDesc.k("description" , false);
		serialDesc.k("coverUrl" , false);
		descriptor = serialDesc;
	}
	
	@Override
	public kv.g_2 a() { return descriptor; }
	
	@Override
	public void c() { }
	
	@Override
	public jv.b_2[] e()
	{
		return new jv.b_2[]{ts.a_2.o(mv.v1_2.a) , ts.a_2.o(mv.v1_2.a) , ts.a_2.o(mv.v1_2.a)};
	}
	
	@Override
	public Object b( final lv.c_2 decoder )
	{
		final mv.j1_2 desc = EventShowInfoSerializer.descriptor;
		final lv.a_2 dec = decoder.b(desc);
		dec.w();
		int i = 0;
		// Indices 0..2 set bits 1, 2 and 4; reading all three gives 7.
		int seenFlags = 0;
		String title = null;
		// Named desc0 because desc already holds the descriptor.
		String desc0 = null;
		String mediaUrl = null;
		loop:
		for( ; i != -1 ; )
		{
			i = dec.t(desc);
			switch( i )
			{
				case 0:
				{
					title = (String)dec.k(desc , 0 , mv.v1_2.a , title);
					seenFlags |= 0x00000001;
					break;
				}
				case 1:
				{
					desc0 = (String)dec.k(desc , 1 , mv.v1_2.a , desc0);
					seenFlags |= 2;
					break;
				}
				case 2:
				{
					mediaUrl = (String)dec.k(desc , 2 , mv.v1_2.a , mediaUrl);
					seenFlags |= 4;
					break;
				}
				case -1:
				{
					break loop;
				}
				default:
				{
					// Any index above 2 throws here rather than being skipped.
					throw new jv.n_2(i);
				}
			}
		}
		dec.c(desc);
		return new EventShowInfo(seenFlags , title , desc0 , mediaUrl , null);
	}
	
	@Override
	public void d( final lv.d_2 encoder , final Object value )
	{
		final EventShowInfo self = (EventShowInfo)value;
		final mv.j1_2 desc = EventShowInfoSerializer.descriptor;
		final lv.b_2 output = encoder.b(desc);
		EventShowInfo.write$Self$major_7_18_4_b4060_prodGoogleRelease(self , output , desc);
		output.c(desc);
	}
}
