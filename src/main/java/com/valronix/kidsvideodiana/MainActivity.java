/*
 * Main screen: inflates activity_main and puts one CategoryFragment into its container view.
 */
package com.valronix.kidsvideodiana;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.CategoryFragment;

/*
 * main screen: the grid of channels
 */
public class MainActivity extends AppCompatActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the old fragment itself, so adding again would stack a second one.
        if (savedInstanceState == null)
        {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new CategoryFragment()).commit();
        }
    }
}
