package permissions;

/**
 * Receives the grant results of a permission request.
 */
public interface PermissionsResultCallback {

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
