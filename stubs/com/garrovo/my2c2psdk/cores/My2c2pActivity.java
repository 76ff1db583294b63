// Stand-in for the card payment SDK's payment screen: is started with the My2c2pSDK request (extra My2c2pSDK.PARAMS)
// and finishes at once with its answer under "Response" (cancelled, i.e. not paid, unless a test set one).
package com.garrovo.my2c2psdk.cores;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class My2c2pActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("Response", My2c2pSDK.response()));
        finish();
    }
}
