// Stand-in for Glide's file/array-pool service handed to the thumbnail opener; no members are used.
package storage;

public interface FileWriter {
}
