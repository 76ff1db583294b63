// Stand-in for the accessor interface that Realm's build step generates for ProfileModel (its realmGet$/realmSet$ pairs).
package io.realm;

import com.dalnovex.majorcineplex.model.AddressModel;

public interface com_dalnovex_majorcineplex_model_ProfileModelRealmProxyInterface {
    String realmGet$email();
    void realmSet$email(String value);
    String realmGet$firstName();
    void realmSet$firstName(String value);
    String realmGet$lastName();
    void realmSet$lastName(String value);
    String realmGet$dateOfBirth();
    void realmSet$dateOfBirth(String value);
    String realmGet$gender();
    void realmSet$gender(String value);
    String realmGet$avatarUrl();
    void realmSet$avatarUrl(String value);
    String realmGet$schoolName();
    void realmSet$schoolName(String value);
    AddressModel realmGet$addressModel();
    void realmSet$addressModel(AddressModel value);
}
