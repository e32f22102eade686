/*
 * Checks that the signed-out home screen lists its tiles and recommended laws, and that signing in
 * removes the login warning.
 */
package com.dranora.lawsandrules;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void startShowsHomeTilesAndRecommendedLaws() {
        MainActivity main = startMain();
        assertTrue(shows(main, "土地改革"));
        assertTrue(shows(main, "中华人民共和国土地管理法"));
    }

    @Test
    public void signInDismissesTheLoginWarning() {
        MainActivity main = signIn("zhangsan", "123456");
        // The warning text is checked as a literal, so it must match what the screen shows.
        assertTrue(!shows(main, "您还未登录"));
    }
}
