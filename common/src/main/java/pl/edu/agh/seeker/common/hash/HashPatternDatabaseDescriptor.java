/*
 * Describes a hash pattern database by its path, type and size, and writes and reads those three
 * fields itself through Externalizable. The size is the only field that can change after
 * construction.
 */
package pl.edu.agh.seeker.common.hash;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class HashPatternDatabaseDescriptor implements Externalizable {

    private static final long serialVersionUID = 1L;

    private String path;
    private HashPatternDatabaseType type;
    private long size;

    public HashPatternDatabaseDescriptor(String path, HashPatternDatabaseType type, long size) {
        this.path = path;
        this.type = type;
        this.size = size;
    }

    /**
     * Externalizable deserialisation builds the object with this public no-arg constructor and
     * then fills it in through readExternal.
     */
    public HashPatternDatabaseDescriptor() {
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(path);
        out.writeObject(type);
        out.writeLong(size);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        this.path = (String) in.readObject();
        this.type = (HashPatternDatabaseType) in.readObject();
        this.size = in.readLong();
    }

    @Override
    public String toString() {
        // Only the path is shown, so the type and size do not appear in text output.
        return path;
    }

    public String path() {
        return path;
    }

    public HashPatternDatabaseType type() {
        return type;
    }

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

}
