/*
 * Holds one autofill content type for password fields, built by the static block from the hint
 * string "password" through ContentType_androidKt.ContentType. Callers read Password directly.
 * INSTANCE is a singleton reference and holds no state of its own.
 */
package app.ui;

import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.autofill.ContentType_androidKt;

public final class AutofillHints {
    /**
     * Static fields and the static block run in textual order during class initialization, so
     * INSTANCE exists before the block runs.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();
    public static final ContentType Password;

    static {
        ContentType_androidKt.ContentType("username");
        // Password is assigned inside the static block, which finishes before any code outside
        // this class can read the field. The hint calls run in the order listed.
        Password = ContentType_androidKt.ContentType("password");
        ContentType_androidKt.ContentType("emailAddress");
        ContentType_androidKt.ContentType("newUsername");
        ContentType_androidKt.ContentType("newPassword");
        ContentType_androidKt.ContentType("postalAddress");
        ContentType_androidKt.ContentType("postalCode");
        ContentType_androidKt.ContentType("creditCardNumber");
        ContentType_androidKt.ContentType("creditCardSecurityCode");
        ContentType_androidKt.ContentType("creditCardExpirationDate");
        ContentType_androidKt.ContentType("creditCardExpirationMonth");
        ContentType_androidKt.ContentType("creditCardExpirationYear");
        ContentType_androidKt.ContentType("creditCardExpirationDay");
        ContentType_androidKt.ContentType("addressCountry");
        ContentType_androidKt.ContentType("addressRegion");
        ContentType_androidKt.ContentType("addressLocality");
        ContentType_androidKt.ContentType("streetAddress");
        ContentType_androidKt.ContentType("extendedAddress");
        ContentType_androidKt.ContentType("extendedPostalCode");
        ContentType_androidKt.ContentType("personName");
        ContentType_androidKt.ContentType("personGivenName");
        ContentType_androidKt.ContentType("personFamilyName");
        ContentType_androidKt.ContentType("personMiddleName");
        ContentType_androidKt.ContentType("personMiddleInitial");
        ContentType_androidKt.ContentType("personNamePrefix");
        ContentType_androidKt.ContentType("personNameSuffix");
        ContentType_androidKt.ContentType("phoneNumber");
        ContentType_androidKt.ContentType("phoneNumberDevice");
        ContentType_androidKt.ContentType("phoneCountryCode");
        ContentType_androidKt.ContentType("phoneNational");
        ContentType_androidKt.ContentType("gender");
        ContentType_androidKt.ContentType("birthDateFull");
        ContentType_androidKt.ContentType("birthDateDay");
        ContentType_androidKt.ContentType("birthDateMonth");
        ContentType_androidKt.ContentType("birthDateYear");
        ContentType_androidKt.ContentType("smsOTPCode");
    }
}
