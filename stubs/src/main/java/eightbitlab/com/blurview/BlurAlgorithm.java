// Stand-in for BlurView's blur algorithm type (eightbitlab, not served here).
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
