/*
 * Handles user account data. Session and profile calls run through BaseRepository.safeApiCall,
 * stored values such as the guest id, the OTP token and the user go to the local data source, and
 * generatePassword builds random passwords. The random source and the character generator array
 * are created lazily on first use and reused after that. Local operations cast localDataSource to
 * LocalDataSourceImpl, so they need that implementation.
 */
package repository;

import common.LazyInitializer;
import datasource.LocalDataSource;
import datasourceimpl.LocalDataSourceImpl;
import dispatcher.DispatcherProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import model.UserInfo;
import prefs.PreferenceStore;
import remote.RemoteDataSource;
import validation.InputPatterns;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlin.reflect.KFunction;

public final class UserRepositoryImpl extends BaseRepository implements UserRepository {
    /**
     * Random source shared by every password generation, created on first access.
     */
    public final Lazy random = LazyKt.lazy(RandomFactory.INSTANCE);
    /**
     * Lazily built array of character generator functions, of which generatePassword uses only
     * indexes 0 to 2.
     */
    public final Lazy characterGenerators = LazyKt.lazy(new LazyInitializer(this, 21));

    public UserRepositoryImpl(RemoteDataSource remoteDataSource, LocalDataSource localDataSource,
            DispatcherProvider dispatcherProvider) {
        super(remoteDataSource, localDataSource, dispatcherProvider);
    }

    public final void clearGuestUserId() {
        LocalDataSourceImpl dataSource = (LocalDataSourceImpl) localDataSource;
        // Only the guest id entry is removed; other stored keys stay.
        String[] keys = {"key_guest_user_id"};
        ((PreferenceStore) dataSource.preferenceStore).remove(keys);
    }

    public final Object isLoggedIn(Continuation continuation) {
        return ((LocalDataSourceImpl) localDataSource).isLoggedIn(continuation);
    }

    public final Object getMemberId(Continuation continuation) {
        return ((LocalDataSourceImpl) localDataSource).getMemberId(continuation);
    }

    public final String generatePassword() {
        Lazy random = this.random;
        Random value = (Random) random.getValue();
        int i = 1;
        // IntRange is inclusive, so the length is between 15 and 20 characters.
        int length = RandomKt.nextInt(value, new IntRange(15, 20));
        StringBuilder builder = new StringBuilder();
        // This is always true for that range; the loop appends exactly length characters, with i
        // counting from 1.
        if (1 <= length) {
            while (true) {
                // each character comes from a randomly chosen generator
                builder.append(((Character) ((Function0) ((KFunction[]) characterGenerators.getValue())[((Random) random.getValue()).nextInt(3)]).invoke())
                        .charValue());
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // A failed pattern match discards the whole string and calls generatePassword again, which
        // draws a new length and new characters on each retry.
        String s = builder.toString();
        // regenerate until the result satisfies the pattern
        return !InputPatterns.PASSWORD_PATTERN.matcher(s).matches() ? generatePassword() : s;
    }

    public final Object fetchProfile(Continuation continuation) {
        return BaseRepository.safeApiCall(this, null, new FetchProfileBlock(this, null), continuation, 3);
    }

    public final Object updateConsent(Boolean consent, Continuation continuation) {
        return BaseRepository.safeApiCall(this, null, new UpdateConsentBlock(this, consent, null), continuation, 3);
    }

    public final Enum getLoginType(Continuation continuation) {
        return ((LocalDataSourceImpl) localDataSource).getLoginType(continuation);
    }

    public final Object refreshSession(Continuation continuation) {
        return BaseRepository.safeApiCall(this, null, new RefreshSessionBlock(this, null), continuation, 2);
    }

    public final Object saveOtpToken(String token, ContinuationImpl continuation) {
        // Stores the token under key_otp_token and returns Unit unless the write suspends.
        Object o = ((PreferenceStore) ((LocalDataSourceImpl) localDataSource).preferenceStore).putString("key_otp_token", token, continuation);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return Unit.INSTANCE;
    }

    public final Object saveUser(UserInfo user, Continuation continuation) {
        // Same pattern as saveOtpToken: the suspension marker passes through, otherwise Unit is
        // returned.
        Object o = ((LocalDataSourceImpl) localDataSource).saveUser(user, continuation);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return Unit.INSTANCE;
    }
}
