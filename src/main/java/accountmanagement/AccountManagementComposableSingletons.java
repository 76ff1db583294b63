package accountmanagement;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AccountManagementComposableSingletons {
   public static final ComposableLambdaImpl titleLambda;
   public static final ComposableLambdaImpl backIconLambda;

   static {
      // Both lambdas are built once when the class loads, and every use shares the same instance.
      AccountTopBarContent titleContent = AccountTopBarContent.titleComposable;
      titleLambda = new ComposableLambdaImpl(-1128365421, false, titleContent);
      AccountTopBarContent backIconContent = AccountTopBarContent.backIconComposable;
      backIconLambda = new ComposableLambdaImpl(-664473004, false, backIconContent);
   }
}
