package app.model;

import com.dalnovex.majorcineplex.domain.models.DeepLinksModel;
import com.dalnovex.majorcineplex.domain.models.NewsItemModel;

public final class NewsItemSerializer implements mv.h0
{
	public static final NewsItemSerializer INSTANCE = new NewsItemSerializer();
	
	public static final mv.j1_2 descriptor;
	
	static
	{
		// Eight elements. Each name's position is the index read in b() and the slot in e(), so
		// any reordering here must be repeated there.
		final mv.j1_2 serialDesc = new mv.j1_2("com.dalnovex.majorcineplex.domain.models.NewsItemModel" , NewsItemSerializer.INSTANCE , 8);
		serialDesc.k("campId" , true);
		serialDesc.k("campType" , true);
		serialDesc.k("createdAt" , false);
		serialDesc.k("deepLinks" , true);
		serialDesc.k("imageUrl" , true);
		serialDesc.k("message" , true);
		serialDesc.k("title" , true);
		serialDesc.k("variantId" , true);
		descriptor = serialDesc;
	}
	
	@Override
	public kv.g_2 a() { return descriptor; }
	
	@Override
	public void c() { }
	
	@Override
	public jv.b_2[] e()
	{
		// Slot 2 is the long createdAt. The other slots line up with the descriptor names in
		// order.
		return new jv.b_2[]{mv.v1_2.a , ts.a_2.o(mv.v1_2.a) , mv.u0_2.a , ts.a_2.o(DeepLinksModelSerializer.INSTANCE) , ts.a_2.o(mv.v1_2.a) , ts.a_2.o(mv.v1_2.a) , ts.a_2.o(mv.v1_2.a) , ts.a_2.o(mv.o0_2.a)};
	}
	
	@Override
	public Object b( final lv.c_2 decoder )
	{
		final mv.j1_2 desc = NewsItemSerializer.descriptor;
		final lv.a_2 dec = decoder.b(desc);
		dec.w();
		int i = 0;
		// Bit n is set when index n is read; for example, title at index 6 sets 64. The mask is
		// passed to the NewsItemModel constructor.
		int seenFlags = 0;
		String camId = null;
		String camType = null;
		// Stays 0 if index 2 is never read.
		long createdAt = 0;
		DeepLinksModel deepLinks = null;
		String mediaUrl = null;
		String message = null;
		String title = null;
		Integer variantId = null;
		// Loops until the index is -1. Any index outside 0..7 throws jv.n_2.
		loop:
		for( ; i != -1 ; )
		{
			i = dec.t(desc);
			switch( i )
			{
				case 0:
				{
					camId = dec.f(desc , 0);
					seenFlags |= 0x00000001;
					break;
				}
				case 1:
				{
					camType = (String)dec.k(desc , 1 , mv.v1_2.a , camType);
					seenFlags |= 2;
					break;
				}
				case 2:
				{
					createdAt = dec.E(desc , 2);
					seenFlags |= 4;
					break;
				}
				case 3:
				{
					deepLinks = (DeepLinksModel)dec.k(desc , 3 , DeepLinksModelSerializer.INSTANCE , deepLinks);
					seenFlags |= 8;
					break;
				}
				case 4:
				{
					mediaUrl = (String)dec.k(desc , 4 , mv.v1_2.a , mediaUrl);
					seenFlags |= 16;
					break;
				}
				case 5:
				{
					message = (String)dec.k(desc , 5 , mv.v1_2.a , message);
					seenFlags |= 32;
					break;
				}
				case 6:
				{
					title = (String)dec.k(desc , 6 , mv.v1_2.a , title);
					seenFlags |= 64;
					break;
				}
				case 7:
				{
					variantId = (Integer)dec.k(desc , 7 , mv.o0_2.a , variantId);
					seenFlags |= 128;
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
		// Reached only after the loop ends on -1, not when the default branch throws.
		dec.c(desc);
		return new NewsItemModel(seenFlags , camId , camType , createdAt , deepLinks , mediaUrl , message , title , variantId , null);
	}
	
	@Override
	public void d( final lv.d_2 encoder , final Object value )
	{
		final NewsItemModel self = (NewsItemModel)value;
		final mv.j1_2 desc = NewsItemSerializer.descriptor;
		final lv.b_2 output = encoder.b(desc);
		NewsItemModel.write$Self$major_7_18_4_b4060_prodGoogleRelease(self , output , desc);
		output.c(desc);
	}
}
