// Stand-in for Luban's compression listener (Luban is not served here): the three callbacks the app
// implements, all delivered on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
