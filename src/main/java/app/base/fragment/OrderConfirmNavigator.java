/*
 * Navigation hooks that OrderConfirmBaseFragment implements: opening the payment result screen and
 * building the bundle for a failure screen.
 */
package app.base.fragment;

import android.os.Bundle;

import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel;

public interface OrderConfirmNavigator {
    void openPaymentResult(int i, BaseFragment destination, OrderConfirmModel orderConfirmModel, String str);

    Bundle buildResultBundle(String s, String resultType, String s2, String s3, int errorCode, String errorMsg);
}
