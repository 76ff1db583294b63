/*
 * Builds eight static v0.b_2 instances once, when the class is loaded. Each is created from a
 * false flag, a fixed integer key and a lambda taken from ComposeSlotLambda or
 * SubscriptionCardContent. The first two use ComposeSlotLambda entries and the other six use
 * SubscriptionCardContent cards. Nothing is built lazily, so every field is ready before any
 * caller reads it.
 */
package app.subscription.ui;

/** Composable lambda singletons used by the subscription screens. */
public abstract class DesignTokens {

    public static final v0.b_2 titleStyle;

    public static final v0.b_2 bodyStyle;

    public static final v0.b_2 captionStyle;

    public static final v0.b_2 buttonStyle;

    public static final v0.b_2 labelStyle;

    public static final v0.b_2 overlineStyle;

    public static final v0.b_2 subtitleStyle;

    public static final v0.b_2 footnoteStyle;

    static {
        ComposeSlotLambda bookingSummaryLambda = ComposeSlotLambda.bookingSummaryList;
        Object obj = v0.c_2.a;

        // The eight integer keys all differ, so no two fields share one. A new field needs a key
        // not already used here.
        titleStyle = new v0.b_2(false, 1492003278, bookingSummaryLambda);
        bodyStyle = new v0.b_2(false, 240460879, ComposeSlotLambda.functionSignatureList);
        captionStyle = new v0.b_2(false, -1540953479, SubscriptionCardContent.StudentSubscriptionItem);
        buttonStyle = new v0.b_2(false, -280083416, SubscriptionCardContent.MonthlyPlanCard);
        labelStyle = new v0.b_2(false, -218525665, SubscriptionCardContent.DateAndPriceCard);
        overlineStyle = new v0.b_2(false, -334233440, SubscriptionCardContent.CreditCardCard);
        subtitleStyle = new v0.b_2(false, 1446502252, SubscriptionCardContent.MPassStudentCard);
        footnoteStyle = new v0.b_2(false, -1679738886, SubscriptionCardContent.MPassPaymentCards);
    }
}
