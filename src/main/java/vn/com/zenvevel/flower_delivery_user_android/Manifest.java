/*
 * Defines the app's C2D_MESSAGE permission name as a string constant.
 */
package vn.com.zenvevel.flower_delivery_user_android;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="vn.com.zenvevel.flower_delivery_user_android.permission.C2D_MESSAGE";
  }
}
