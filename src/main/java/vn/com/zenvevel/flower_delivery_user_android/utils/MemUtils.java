package vn.com.zenvevel.flower_delivery_user_android.utils;

@SuppressWarnings("ALL")
public class MemUtils {

    public static final float BYTES_IN_MB = 1048576F;

    /**
     * Counts all heap the runtime has reserved as used, not only live objects. Example: maxMemory
     * 209715200 and totalMemory 104857600 give 200 - 100 = 100.
     */
    public static float megabytesFree() {
        Runtime rt = Runtime.getRuntime();
        float usedMB = rt.totalMemory() / BYTES_IN_MB;
        float maxMB = megabytesAvailable();
        return maxMB - usedMB;
    }

    public static float megabytesAvailable() {
        Runtime rt = Runtime.getRuntime();
        return rt.maxMemory() / BYTES_IN_MB;
    }
}
