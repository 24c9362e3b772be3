// A stand-in for the AR System Java API: the stored entries of one form, kept between runs in the file
// <arsystem.stub.data>/<form name>.ser (folder default: arsystem-data in the current directory): the last entry
// number given out, then the entries by entry id (Java serialization).
package com.bmc.arsys.api;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.TreeMap;

final class Store {
    private final File file;
    long lastId;
    TreeMap<String, Entry> entries = new TreeMap<String, Entry>();

    @SuppressWarnings("unchecked")
    Store(String formName) {
        file = new File(System.getProperty("arsystem.stub.data", "arsystem-data"),
                formName.replaceAll("[^A-Za-z0-9]+", "_") + ".ser");
        if (file.exists()) try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            lastId = in.readLong();
            entries = (TreeMap<String, Entry>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeLong(lastId);
            out.writeObject(entries);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
