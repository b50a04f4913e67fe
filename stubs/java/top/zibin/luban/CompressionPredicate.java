// Stand-in for Luban 1.1.x's CompressionPredicate (top.zibin.luban, no registry here serves that version):
// apply returns false for a path that must not be compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
