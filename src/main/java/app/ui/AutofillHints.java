package app.ui;

/**
 * Singleton for autofill hint keys. Only Password is kept in a field.
 */
public final class AutofillHints {
    public static final AutofillHints INSTANCE = new AutofillHints();
    public static final HintKey Password;

    static {
        // The results of the other create calls are discarded. The whole block runs once, when the
        // class is first initialized.
        HintKeyFactory.create("username");
        Password = HintKeyFactory.create("password");
        HintKeyFactory.create("emailAddress");
        HintKeyFactory.create("newUsername");
        HintKeyFactory.create("newPassword");
        HintKeyFactory.create("postalAddress");
        HintKeyFactory.create("postalCode");
        HintKeyFactory.create("creditCardNumber");
        HintKeyFactory.create("creditCardSecurityCode");
        HintKeyFactory.create("creditCardExpirationDate");
        HintKeyFactory.create("creditCardExpirationMonth");
        HintKeyFactory.create("creditCardExpirationYear");
        HintKeyFactory.create("creditCardExpirationDay");
        HintKeyFactory.create("addressCountry");
        HintKeyFactory.create("addressRegion");
        HintKeyFactory.create("addressLocality");
        HintKeyFactory.create("streetAddress");
        HintKeyFactory.create("extendedAddress");
        HintKeyFactory.create("extendedPostalCode");
        HintKeyFactory.create("personName");
        HintKeyFactory.create("personGivenName");
        HintKeyFactory.create("personFamilyName");
        HintKeyFactory.create("personMiddleName");
        HintKeyFactory.create("personMiddleInitial");
        HintKeyFactory.create("personNamePrefix");
        HintKeyFactory.create("personNameSuffix");
        HintKeyFactory.create("phoneNumber");
        HintKeyFactory.create("phoneNumberDevice");
        HintKeyFactory.create("phoneCountryCode");
        HintKeyFactory.create("phoneNational");
        HintKeyFactory.create("gender");
        HintKeyFactory.create("birthDateFull");
        HintKeyFactory.create("birthDateDay");
        HintKeyFactory.create("birthDateMonth");
        HintKeyFactory.create("birthDateYear");
        HintKeyFactory.create("smsOTPCode");
    }
}
