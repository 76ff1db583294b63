package terms;

/**
 * Opens the terms and conditions or the privacy policy when their links are tapped.
 */
public interface TermsPrivacyListener {
    void showTermsAndConditions();

    void showPrivacyPolicy();
}
