package com.pritalia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pritalia.R;
import com.pritalia.ui.activity.OneSelectCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 7: the start. The first start through the lists and the start on a stored centre are
 * com.pritalia.ui.activity.StartTest; this is the way back to the centre choice.
 */
@RunWith(RobolectricTestRunner.class)
public class Issue7Test {

    @Before
    public void centre() throws Exception {
        JobHelper.fresh("RMA");
    }

    @Test
    public void selectAnotherCentreFromTheHomePageReturnsToTheChoice() throws Exception {
        Activity home = JobHelper.launch(null);
        JobHelper.tap(home.findViewById(R.id.btn_change_center));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(OneSelectCenterActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isDisplayFromButton", false));
    }
}
