/*
 * Adapts one store routine to a function that takes the caller's Continuation. kind picks the
 * routine and target is cast to the matching dao type; argument is cast to a List, except for kind
 * 5, which takes one RemoteMessageEntity. Kinds 0 to 4 store platforms, cinemas, screenings,
 * favourites and the registry, and any other kind besides 5 stores tickets. A target of the wrong
 * type for its kind throws ClassCastException when invoke runs.
 */
package app.cinema.db;

import app.model2.RemoteMessageEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.CoroutinesRoom;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import transactions.DaoTransactions;

import java.util.List;

public final class SwitchDispatcher implements Function1 {

	public final int kind;

	public final Object target;

	public final Object argument;

	public SwitchDispatcher(int kind, Object target, Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final Object invoke(Object obj) {
		int i = this.kind;
		Object argument = this.argument;
		Object dao = this.target;

		// Example: kind 2 with a ScreeningDaos target and a list calls storeScreenings(dao, list,
		// continuation) and returns its result, including COROUTINE_SUSPENDED.
		switch (i) {
			case 0: {
				PlatformDao platformDao = (PlatformDao) dao;
				List ids = (List) argument;
				Continuation dispatchFlow = (Continuation) obj;
				return DaoTransactions.storePlatforms(platformDao, ids, dispatchFlow);
			}

			case 1: {
				CinemaDaos cinemaDao = (CinemaDaos) dao;
				List ids = (List) argument;
				Continuation continuation = (Continuation) obj;
				return DaoTransactions.storeCinemas(cinemaDao, ids, continuation);
			}

			case 2: {
				ScreeningDaos screeningDao = (ScreeningDaos) dao;
				List ids = (List) argument;
				Continuation dispatchFlow = (Continuation) obj;
				return DaoTransactions.storeScreenings(screeningDao, ids, dispatchFlow);
			}

			case 3: {
				FavouriteDaos favouriteDao = (FavouriteDaos) dao;
				List ids = (List) argument;
				Continuation dispatchFlow = (Continuation) obj;
				return DaoTransactions.storeFavourites(favouriteDao, ids, dispatchFlow);
			}

			case 4: {
				DaoRegistry dao2 = (DaoRegistry) dao;
				List ids = (List) argument;
				Continuation dispatchFlow = (Continuation) obj;
				return DaoTransactions.storeRegistry(dao2, ids, dispatchFlow);
			}

			case 5: {
				TicketDaoHolder ticketsDao = (TicketDaoHolder) dao;
				RemoteMessageEntity ticketEntity = (RemoteMessageEntity) argument;
				Continuation dispatchFlow = (Continuation) obj;
				DaoCallable callable = new DaoCallable(13, ticketsDao, ticketEntity);
				// Runs DaoCallable kind 13 on the entity inside a Room transaction (the true
				// argument) and suspends the caller until it finishes.
				Object result = CoroutinesRoom.Companion.execute(ticketsDao.database, true, callable, dispatchFlow);
				// COROUTINE_SUSPENDED is passed up so the caller suspends; any finished result is
				// replaced by Unit.
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
			}

			default: {
				TicketDaos ticketDao = (TicketDaos) dao;
				List ids = (List) argument;
				Continuation dispatchFlow = (Continuation) obj;
				return DaoTransactions.storeTickets(ticketDao, ids, dispatchFlow);
			}
		}
	}
}
