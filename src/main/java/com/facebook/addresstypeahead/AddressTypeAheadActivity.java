package com.facebook.addresstypeahead;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.Locale;

/**
 * The address typeahead: the user types an address and confirms it with the keyboard's done key.
 * It answers RESULT_OK with the address, as an android.location.Address, under
 * "extra_typeahead_selected_address".
 */
public class AddressTypeAheadActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText query = new EditText(this);
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_DONE);
        query.setOnEditorActionListener((view, actionId, event) -> {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, view.getText().toString());
            setResult(RESULT_OK, new Intent().putExtra("extra_typeahead_selected_address", address));
            finish();
            return true;
        });
        setContentView(query);
    }
}
