/*
 * Keeps one TabsFragment in the content area; menu item ids are indexes into the sections array,
 * which showSection uses both as the fragment's type and for the title.
 */
package com.jalvivio.doubanxia.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.jalvivio.doubanxia.R;
import com.jalvivio.doubanxia.fragment.TabsFragment;

/**
 * The start: one TabsFragment, opening on movies; the menu picks the section, by TabsFragment's
 * type.
 */
public class MainActivity extends AppCompatActivity {
	private String[] sections;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sections = getResources().getStringArray(R.array.sections);
		// After recreation the fragment manager restores the existing TabsFragment itself, so only
		// the title is put back; calling showSection here would replace it.
		if (savedInstanceState == null)
			showSection(0);
		else
			setTitle(savedInstanceState.getCharSequence("title"));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putCharSequence("title", getTitle());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		for (int i = 0; i < sections.length; i++)
			menu.add(Menu.NONE, i, i, sections[i]);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		showSection(item.getItemId());
		return true;
	}

	private void showSection(int type) {
		getSupportFragmentManager().beginTransaction()
				.replace(android.R.id.content, new TabsFragment(type)).commit();
		// For example, picking item 3 builds TabsFragment(3) and sets sections[3] as the title.
		setTitle(sections[type]);
	}
}
