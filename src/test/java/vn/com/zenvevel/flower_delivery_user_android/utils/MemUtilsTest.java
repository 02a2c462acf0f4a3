/*
 * Checks MemUtils against Runtime figures divided by 1048576, one MiB. Free memory gets a
 * tolerance of 1 MB, since the heap can change between the two calls.
 */
package vn.com.zenvevel.flower_delivery_user_android.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MemUtilsTest {

    @Test
    public void figuresAreTheRuntimeBytesInMegabytesOf1048576() {
        Runtime rt = Runtime.getRuntime();
        assertEquals(rt.maxMemory() / 1048576f, MemUtils.megabytesAvailable(), 0f);
        assertEquals((rt.maxMemory() - rt.totalMemory()) / 1048576f, MemUtils.megabytesFree(), 1f);
    }
}
