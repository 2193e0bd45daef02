/*
 * Copies a set of file or content Uris into a destination folder on a background AsyncTask and
 * reports to registered listeners. startImport cancels any running import and then starts a new
 * ImportTask. The task announces its start, copies each Uri in turn under the name the name
 * resolver gives, and reports either the created files or an error. currentTask holds at most one
 * task and is cleared on completion or cancel. A failure on any single Uri turns the whole run
 * into an UNEXPECTED error.
 */
package com.seltevio.access.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import unnamed.CollectionUtils;
import unnamed.FileUtils;
import unnamed.IoUtils;
import unnamed.ListenerCollection;

public class FileImporter {
    public final ImportListeners listeners = new ImportListeners();
    public final Context appContext;
    /**
     * The running import, or null. cancelImport and onPostExecute clear it.
     */
    public ImportTask currentTask;
    public final Function1<Uri,String> nameResolver;

    public class ImportTask extends AsyncTask<Void,Void,Collection<File>> {

        public final Collection<Uri> uris;
        public final Uri destination;
        /**
         * One copy buffer per task, reused for each file because files are copied one after
         * another.
         */
        public final byte[] buffer = new byte[10 * 1024]; // 10K

        public ImportTask(Collection<Uri> uris, Uri destination) {
            // Copies the collection, so later changes by the caller do not reach a running import.
            this.uris = ImmutableList.copyOf(uris);
            this.destination = destination;
        }

        @Override
        public Collection<File> doInBackground(Void... params) {
            try {
                // The destination's string form is used directly as a file path, so it must be a
                // plain path Uri. The mkdirs result is not checked, and a missing folder shows up
                // when the output file is opened.
                new File(destination.toString()).mkdirs();
                Collection<File> result = CollectionUtils.newList();
                for (Uri uri : uris) {
                    result.add(importFile(uri));
                }
                return result;
            } catch (Exception e) {
                return null;
            }
        }

        public final void copyStream(InputStream in, OutputStream out) throws IOException {
            int bytesRead;
            // read returns -1 only at end of stream, and each pass writes only the bytes actually
            // read.
            while ((bytesRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }
        }

        public final File importFile(Uri uri) throws IOException {
            FileInputStream in = null;
            FileOutputStream out = null;
            File file = null;
            PLog.i("FileLoader", "importFile: " + uri);
            try {
                String name = nameResolver.invoke(uri);
                PLog.i("FileLoader", "name: " + name);
                File resolved = FileUtils.resolveFile(destination.toString(), name);
                // The canonical check rejects names such as ../x that resolve outside the
                // destination.
                if (!isInsideFolder(new File(destination.toString()), resolved)) {
                    throw new IOException("File name points outside the destination folder: " + name);
                }
                // file is set only after the check passes, so the delete in the catch only ever
                // targets a path inside the destination.
                file = resolved;
                // The output file is created before the source is opened. A source that fails to
                // open therefore leaves an empty file, which the catch deletes.
                out = new FileOutputStream(file);
                ParcelFileDescriptor pfd = appContext.getContentResolver().openFileDescriptor(uri, "r");
                in = new ParcelFileDescriptor.AutoCloseInputStream(pfd);
                copyStream(in, out);
                return file;
            } catch (Exception e) {
                PLog.e("FileLoader", "Error loading file: ", e);
                FileUtils.deleteFile(file);
                // Rethrowing the caught Exception compiles under throws IOException because the
                // try can only raise IOException or unchecked exceptions.
                throw e;
            } finally {
                IoUtils.closeInputQuietly(in);
                IoUtils.closeOutputQuietly(out);
            }
        }

        private boolean isInsideFolder(File folder, File candidate) throws IOException {
            String folderPath = folder.getCanonicalPath();
            String candidatePath = candidate.getCanonicalPath();
            // Appending the separator stops a sibling such as /a/dest2 from matching the folder
            // /a/dest. A folder that already ends in a separator, such as the root, is used as is.
            String prefix = folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator;
            return candidatePath.startsWith(prefix);
        }

        @Override
        public void onPostExecute(Collection<File> result) {
            super.onPostExecute(result);
            // Runs on the main thread after success or failure but not after cancel, where
            // AsyncTask calls onCancelled instead.
            FileImporter.this.currentTask = null;
            if (result != null) {
                listeners.notifyFinished(result);
            } else {
                listeners.notifyError(ImportError.UNEXPECTED);
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            // currentTask is left alone here because cancelImport has already cleared it.
            listeners.notifyError(ImportError.CANCELLED);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Called on the main thread before doInBackground starts.
            listeners.notifyStarted();
        }

    }

    public static class DisplayNameResolver implements Function1<Uri,String> {

        public final Context context;

        public DisplayNameResolver(Context context) {
            this.context = context;
        }

        @Override
        public String invoke(Uri uri) {
            String scheme = uri.getScheme();
            // file Uris take their name from the last path segment and need no query.
            if ("file".equals(scheme)) {
                return uri.getLastPathSegment();
            }

            Cursor cursor = null;
            try {
                // Other schemes ask the content resolver for the OpenableColumns display name in
                // the first row.
                cursor = context.getContentResolver().query(uri, null, null, null, null);
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    public FileImporter(Context appContext) {
        // The resolver gets the context as passed, not the application context.
        this(appContext,  new DisplayNameResolver(appContext));
    }

    public FileImporter(Context appContext, Function1<Uri,String> nameResolver) {
        this.appContext = appContext.getApplicationContext();
        this.nameResolver = nameResolver;
    }

    public void cancelImport() {
        if (currentTask != null) {
            // cancel(true) may interrupt the worker thread, and listeners then get CANCELLED
            // through onCancelled.
            currentTask.cancel(true);
            currentTask = null;
        }
    }

    public void startImport(Collection<Uri> uris, Uri destination) {
        // Any earlier task is cancelled first, so currentTask only ever refers to the newest
        // import.
        cancelImport();
        currentTask = new ImportTask(uris, destination);
        currentTask.execute();
    }

    public void addListener(ImportListener l) {
        listeners.add(l);
    }

    public void removeListener(ImportListener l) {
        listeners.remove(l);
    }

    public interface ImportListener {

        void onError(FileImporter fileImporter, ImportError error);
        void onStarted(FileImporter fileImporter);
        void onFinished(FileImporter fileImporter, Collection<File> files);

    }

    public final class ImportListeners extends ListenerCollection<ImportListener> {

        public void notifyError(ImportError error) {
            for (ImportListener l : getListeners()) {
                l.onError(FileImporter.this, error);
            }
        }

        public void notifyStarted() {
            for (ImportListener l : getListeners()) {
                l.onStarted(FileImporter.this);
            }
        }

        public void notifyFinished(Collection<File> files) {
            for (ImportListener l : getListeners()) {
                l.onFinished(FileImporter.this, files);
            }
        }

    }

    public enum ImportError {

        UNEXPECTED,
        CANCELLED,

    }

}
