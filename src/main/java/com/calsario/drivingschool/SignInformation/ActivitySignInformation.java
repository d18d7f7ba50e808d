/*
 * Shows a list of strings read from a resource array in a plain ListView and sets the screen title
 * from a string resource. All of the work happens once, in onCreate, and nothing updates the list
 * later.
 */
package com.calsario.drivingschool.SignInformation;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.calsario.drivingschool.R;

/**
 * Road-sign facts from R.array.sign_information_facts: local content, no network needed.
 */
public class ActivitySignInformation extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_information);
        setTitle(R.string.menu_sign_information);
        // findViewById only finds the list after setContentView has inflated the layout, so these
        // lines must stay in this order.
        ListView list = findViewById(R.id.listSignInformation);
        // Each array entry becomes one row of the built-in single-TextView item layout; an empty
        // array gives an empty list.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.sign_information_facts)));
    }
}
