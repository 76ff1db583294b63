package app.model;

import com.dalnovex.majorcineplex.domain.models.NextPayment;

public final class NextPaymentSerializer implements mv.h0
{
	public static final NextPaymentSerializer INSTANCE = new NextPaymentSerializer();
	
	public static final mv.j1_2 descriptor;
	
	static
	{
		// Six elements. Each position is the index read in b() and the slot in e().
		final mv.j1_2 serialDesc = new mv.j1_2("com.dalnovex.majorcineplex.domain.models.NextPayment" , NextPaymentSerializer.INSTANCE , 6);
		serialDesc.k("type" , true);
		serialDesc.k("cardId" , true);
		serialDesc.k("date" , true);
		serialDesc.k("packageId" , true);
		serialDesc.k("packageName" , true);
		serialDesc.k("packagePrice" , true);
		descriptor = serialDesc;
	}
	
	@Override
	public kv.g_2 a() { return descriptor; }
	
	@Override
	public void c() { }
	
	@Override
	public jv.b_2[] e()
	{
		return new jv.b_2[]{ts.a_2.o(mv.v1_2.a) , ts.a_2.o(mv.v1_2.a) , ts.a_2.o(mv.v1_2.a) , ts.a_2.o(mv.v1_2.a) , ts.a_2.o(mv.v1_2.a) , ts.a_2.o(mv.y_2.a)};
	}
	
	@Override
	public Object b( final lv.c_2 decoder )
	{
		final mv.j1_2 desc = NextPaymentSerializer.descriptor;
		final lv.a_2 dec = decoder.b(desc);
		dec.w();
		int i = 0;
		// Bit n marks index n as read. Reading all six gives 0x3F (63).
		int seenFlags = 0;
		String type = null;
		String cardId = null;
		String date = null;
		String packageId = null;
		String packageName = null;
		// Boxed, so it stays null rather than 0.0 when index 5 never arrives.
		Double packagePrice = null;
		loop:
		for( ; i != -1 ; )
		{
			// The loop ends on -1. Any index above 5 throws jv.n_2.
			i = dec.t(desc);
			switch( i )
			{
				case 0:
				{
					type = (String)dec.k(desc , 0 , mv.v1_2.a , type);
					seenFlags |= 0x00000001;
					break;
				}
				case 1:
				{
					cardId = (String)dec.k(desc , 1 , mv.v1_2.a , cardId);
					seenFlags |= 2;
					break;
				}
				case 2:
				{
					date = (String)dec.k(desc , 2 , mv.v1_2.a , date);
					seenFlags |= 4;
					break;
				}
				case 3:
				{
					packageId = (String)dec.k(desc , 3 , mv.v1_2.a , packageId);
					seenFlags |= 8;
					break;
				}
				case 4:
				{
					packageName = (String)dec.k(desc , 4 , mv.v1_2.a , packageName);
					seenFlags |= 16;
					break;
				}
				case 5:
				{
					packagePrice = (Double)dec.k(desc , 5 , mv.y_2.a , packagePrice);
					seenFlags |= 32;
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
		// Reached only through the -1 case.
		dec.c(desc);
		return new NextPayment(seenFlags , type , cardId , date , packageId , packageName , packagePrice , null);
	}
	
	@Override
	public void d( final lv.d_2 encoder , final Object value )
	{
		final NextPayment self = (NextPayment)value;
		final mv.j1_2 desc = NextPaymentSerializer.descriptor;
		final lv.b_2 output = encoder.b(desc);
		NextPayment.write$Self$major_7_18_4_b4060_prodGoogleRelease(self , output , desc);
		output.c(desc);
	}
}
