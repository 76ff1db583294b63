/*
 * Checks that the profile edit model trims each field and recomputes hasChanges against the saved
 * copies, notifying observers only when something actually changes. setUp gives each field and its
 * saved twin the same value, so every test starts with nothing to save. It also registers a
 * callback that appends each property id to changes. Each test then calls setters and checks
 * hasChanges and that list.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.Observable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class ProfileEditViewModelTest {

    private ProfileEditViewModel model;
    private final List<Integer> changes = new ArrayList<>();

    @Before
    public void setUp() {
        model = new ProfileEditViewModel();
        // The chained assignment gives the live and saved value the same text, which is why
        // hasChanges starts false.
        model.firstName = model.savedFirstName = "Ann";
        model.lastName = model.savedLastName = "Lee";
        model.phone = model.savedPhone = "0812345678";
        model.email = model.savedEmail = "ann@example.com";
        model.birthday = model.savedBirthday = "2000-01-01";
        model.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changes.add(propertyId);
            }
        });
    }

    @Test
    public void editingAnyFieldAwayFromTheSavedValueAndBackFlipsHasChanges() {
        model.setLastName("Kim");
        assertTrue(model.hasChanges);
        // " Lee " trims to the saved "Lee", so the model counts as unchanged again even though the
        // argument differs from it.
        model.setLastName(" Lee ");
        assertEquals("Lee", model.lastName);
        assertFalse(model.hasChanges);
        model.setBirthday("2000-01-02");
        assertTrue(model.hasChanges);
        // field id, then hasChanges (29) only when it flips
        assertEquals(List.of(127, 29, 127, 29, 126, 29), changes);
    }

    @Test
    public void anEmptyFieldMeansNothingToSave() {
        model.setPhone("0899999999");
        assertTrue(model.hasChanges);
        // A blank email trims to empty, and the test expects hasChanges to be false although the
        // phone still differs from its saved value: an empty field outweighs other edits.
        model.setEmail("   ");
        assertEquals("", model.email);
        assertFalse(model.hasChanges);
    }

    @Test
    public void spacesAroundTheSameValueChangeNothing() {
        // The trimmed value equals the current one, so no callback fires at all, not even for the
        // field itself.
        model.setFirstName("  Ann  ");
        assertTrue(changes.isEmpty());
        assertFalse(model.hasChanges);
    }
}
