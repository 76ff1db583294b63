// Stand-in for the card payment SDK's 3-D Secure screen: is started with the My2c2pSDK request (extra "My2c2pSDK") and
// finishes at once with its answer under "Response" (cancelled, i.e. not paid, unless a test set one).
package com.garrovo.my2c2psdk.cores;

public class My3DSActivity extends My2c2pActivity {
}
