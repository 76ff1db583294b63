package app.subscription.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Composable lambda singletons used by the subscription screens. */
public abstract class DesignTokens {

    public static final ComposableLambdaImpl titleStyle;

    public static final ComposableLambdaImpl bodyStyle;

    public static final ComposableLambdaImpl captionStyle;

    public static final ComposableLambdaImpl buttonStyle;

    public static final ComposableLambdaImpl labelStyle;

    public static final ComposableLambdaImpl overlineStyle;

    public static final ComposableLambdaImpl subtitleStyle;

    public static final ComposableLambdaImpl footnoteStyle;

    static {
        ComposeSlotLambda bookingSummaryLambda = ComposeSlotLambda.bookingSummaryList;

        // Each holder gets false, a fixed int and one lambda. When reordering or adding fields,
        // keep every int with its own lambda.
        titleStyle = new ComposableLambdaImpl(1492003278, false, bookingSummaryLambda);
        bodyStyle = new ComposableLambdaImpl(240460879, false, ComposeSlotLambda.functionSignatureList);
        captionStyle = new ComposableLambdaImpl(-1540953479, false, SubscriptionCardContent.StudentSubscriptionItem);
        buttonStyle = new ComposableLambdaImpl(-280083416, false, SubscriptionCardContent.MonthlyPlanCard);
        labelStyle = new ComposableLambdaImpl(-218525665, false, SubscriptionCardContent.DateAndPriceCard);
        overlineStyle = new ComposableLambdaImpl(-334233440, false, SubscriptionCardContent.CreditCardCard);
        subtitleStyle = new ComposableLambdaImpl(1446502252, false, SubscriptionCardContent.MPassStudentCard);
        footnoteStyle = new ComposableLambdaImpl(-1679738886, false, SubscriptionCardContent.MPassPaymentCards);
    }
}
