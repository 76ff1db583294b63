/*
 * Holds the account screen's collaborators and its state. The constructor stores five dependencies
 * and creates uiStateFlow with c1_2.b from a starting AccountManagementUiState that has a null
 * name and an empty package list. uiState is built around that same flow instance, and the screen
 * reads uiState.
 */
package accountmanagement;

import androidx.lifecycle.ViewModel;
import app.action.ActionDispatcher;
import app.util.IsoDateParser;
import app.util.MgenRepository;
import app.util.MpassRepository;
import app.util.UserInfoRepository;
import cv.c1_2;
import cv.p1_2;
import cv.w0_2;

public final class AccountManagementViewModel extends ViewModel {
   public final UserInfoRepository accountRepository;
   public final IsoDateParser loyaltyRepository;
   public final MgenRepository mgenRepository;
   public final MpassRepository mpassRepository;
   public final ActionDispatcher preferences;
   public final p1_2 uiStateFlow;
   public final w0_2 uiState;

   public AccountManagementViewModel(UserInfoRepository accountRepository, IsoDateParser loyaltyRepository, MgenRepository mgenRepository, MpassRepository mpassRepository, ActionDispatcher preferences) {
      this.accountRepository = accountRepository;
      this.loyaltyRepository = loyaltyRepository;
      this.mgenRepository = mgenRepository;
      this.mpassRepository = mpassRepository;
      this.preferences = preferences;
      // The value 255 sets the name and list default bits of the state's three-argument
      // constructor.
      this.uiStateFlow = c1_2.b(new AccountManagementUiState(null, null, 255));
      this.uiState = new w0_2(this.uiStateFlow);
   }
}
