// Stand-in for Luban 1.1.x's OnCompressListener (top.zibin.luban, no registry here serves that version).
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
