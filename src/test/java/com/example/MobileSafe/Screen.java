/*
 * Test helpers that act on what a user sees. texts walks the view tree for shown TextViews, and
 * click taps the first of these whose text matches exactly. assertOpened then checks the page that
 * followed, its enter animation, and that the old page closed.
 */
package com.example.MobileSafe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Reads the texts on a page, taps a button by its text as a user does, and checks where it went. */
public class Screen {

	public static List<TextView> texts(View view) {
		List<TextView> found = new ArrayList<TextView>();
		// Buttons and CheckBoxes extend TextView, so they are collected too. isShown also checks
		// ancestors, so children of a hidden group are skipped even though the group is walked.
		if (view instanceof TextView && view.isShown()) {
			found.add((TextView) view);
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				found.addAll(texts(group.getChildAt(i)));
			}
		}
		return found;
	}

	public static void click(Activity activity, String text) {
		for (TextView view : texts(activity.getWindow().getDecorView())) {
			// The first match in depth-first order wins; later views with the same text are never
			// tapped.
			if (text.contentEquals(view.getText())) {
				view.performClick();
				return;
			}
		}
		throw new AssertionError("no \"" + text + "\" on " + activity);
	}

	/** The page opened {@code to} with that enter animation (-1: none) and closed itself. */
	public static void assertOpened(Activity from, Class<?> to, int enterAnim) {
		assertEquals(to.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
		assertEquals(enterAnim, shadowOf(from).getPendingTransitionEnterAnimationResourceId());
		assertTrue(from.isFinishing());
	}
}
