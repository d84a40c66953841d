/*
 * Signs in a loyalty member at centre RMB and, through each of two deep-link targets, checks that
 * her points gauge reads 180 and that the fuller history lists her two seeded earnings.
 */
package com.pritalia.jobs;

import static com.pritalia.jobs.JobHelper.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.pritalia.R;
import com.pritalia.ui.component.ArcProgress;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A loyalty member at RMB reaches her centre's programme (RMB's lpeKey). */
@RunWith(RobolectricTestRunner.class)
public class CentreLoyaltyProgrammeTest {

    @Test
    public void aMemberAtRmbSeesHerPointsAndHistory() throws Exception {
        fresh("RMB");
        signIn("nina.faure@example.com", "Nina-2026");
        for (String target : new String[] {"advantagesServices", "premiumTimeline"}) {
            Activity app = launch("pritalia://menu?target=" + target);
            // Advances the main looper by one second so delayed main-thread work has run before
            // getProgress is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(180, ((ArcProgress) app.findViewById(R.id.arc_progress)).getProgress());
            tap(app.findViewById(R.id.timeline_more_history));
            shows(app, "+80 points at Marée Haute", "+100 points at La Crêpe d'Or");
        }
    }
}
