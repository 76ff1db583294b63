package accountmanagement;

public abstract class AccountManagementComposableSingletons {
   public static final v0.b_2 titleLambda;
   public static final v0.b_2 backIconLambda;

   static {
      // Both lambdas are built once when the class loads, and every use shares the same instance.
      AccountTopBarContent titleContent = AccountTopBarContent.titleComposable;
      Object lambdaHolder = v0.c_2.a;
      titleLambda = new v0.b_2(false, -1128365421, titleContent);
      AccountTopBarContent backIconContent = AccountTopBarContent.backIconComposable;
      backIconLambda = new v0.b_2(false, -664473004, backIconContent);
   }
}
