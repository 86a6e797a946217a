// Stand-in for the Expo modules marker of a record passed between JavaScript and native code.
package expo.modules.kotlin.records;

public interface Record {
}
