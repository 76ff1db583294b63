package app.home.filter;

import com.dalnovex.majorcineplex.domain.models.LoyaltyOrderModel;
import com.dalnovex.majorcineplex.domain.models.MemberModel;
import com.dalnovex.majorcineplex.domain.models.PackageModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import app.model.LazySerializers;

/**
 * Session state kept in static fields, so every reader in the process sees the same values.
 */
public abstract class UserSession {
    public static String authToken = null;
    public static boolean isLoaded = false;
    public static MemberModel member;
    public static PackageModel selectedPackage;
    /**
     * The list starts empty rather than null, so it can be read before any load.
     */
    public static List items = EmptyList.INSTANCE;
    public static final ArrayList pendingRequests = new ArrayList();
    public static boolean hasPendingRequest = false;
    public static boolean isRefreshing = false;
    /** Fast booking's in-progress marks, cleared once its pay request comes back (PaymentRouteAction). */
    public static boolean isBookingInProgress = false;
    public static boolean isPaymentInProgress = false;
    public static boolean isOrderPending = false;
    public static LazySerializers authMode = LazySerializers.REGISTER;
    public static LoyaltyOrderModel loyaltyOrder = null;
    /**
     * True while the session pays for a loyalty (M-Gen) order rather than a ticket booking: the
     * payment screens then keep the activity's own back handling and retry through loyaltyOrder.
     */
    public static boolean loyaltyMode = false;
    /** False while the package list is opened for a user who is not a member yet (from sign-up). */
    public static boolean isMember = false;
    /** The phone of the user's contact, read by the package list for the number verification. */
    public static String contactPhone = null;
}
