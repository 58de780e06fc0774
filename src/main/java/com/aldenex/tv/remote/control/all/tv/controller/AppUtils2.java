/*
 * Static helpers that share no state. They prepare output directories and files, read a boolean,
 * an int and the last TV MAC from the preferences named after the package, and check file headers.
 * They also order a provider/consumer graph and reject cycles, copy push-message fields into an
 * analytics event, and post work to the main thread. The constants are set once in the static
 * initializer. tryReconnect delegates to restoreLastTvMac, which hands the saved MAC to a
 * background task, and getWebsites simply returns getDefaultSites.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiRemoteActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import kotlinx.coroutines.internal.Symbol;

public abstract class AppUtils2 {
    public static final int defaultFlag;
    /**
     * Two distinct Symbol objects, each labelled with its name, usable as unique markers compared
     * by identity.
     */
    public static final Symbol removedTaskMarker = new Symbol("REMOVED_TASK");
    public static final Symbol closedEmptyMarker = new Symbol("CLOSED_EMPTY");
    public static final Object lock;

    static {
        defaultFlag = 0;
        lock = new Object();
    }

    /**
     * Makes sure path is a directory: a regular file at that path is deleted first, then any
     * missing directories are created. The returned child is named from fileName and ".temp" via
     * StringUtils.concat and is not created here.
     */
    public static File prepareTempFile(String path, String fileName) {
        File f = new File(path);
        if (f.isFile()) {
            f.delete();
        }
        if (!f.exists()) {
            f.mkdirs();
        }
        return new File(f, StringUtils.concat(fileName, ".temp"));
    }

    // Builds the provider graph and checks it for duplicate providers and dependency cycles.
    public static void resolveDependencies(ArrayList<DependencyNode> nodes) {
        // total only sizes the map; it plays no part in the final count check.
        int total = nodes.size();

        // Keys combine the provided key with a flag that is true when the provider's kind is not
        // 0, so kind-0 and other providers of the same key fall into separate sets.
        HashMap<ProvisionKey, Set<GraphNode>> graph = new HashMap<ProvisionKey, Set<GraphNode>>(total);

        for (DependencyNode node : nodes) {
            // One GraphNode per input node, shared by every key that node provides, so the sets
            // below treat it as a single vertex.
            GraphNode graphNode = new GraphNode(node);
            Set<DependencyKey> keys = node.keys;

            for (DependencyKey key : keys) {
                boolean isDirect = node.kind == 0;
                ProvisionKey providerKey = new ProvisionKey(key, !isDirect);

                if (!graph.containsKey(providerKey)) {
                    graph.put(providerKey, new HashSet<GraphNode>());
                }
                Set<GraphNode> providers = graph.get(providerKey);

                // A kind-0 provider is rejected when its set already holds anyone. Because the
                // flag separates the sets, only two kind-0 providers of one key collide. Example:
                // A and B are both kind 0 and provide K; A creates the set, then B finds it
                // non-empty and throws.
                if (!providers.isEmpty() && isDirect) {
                    throw new IllegalArgumentException("Multiple components provide " + key + ".");
                }

                providers.add(graphNode);
            }
        }

        // A node that provides several keys is visited once per key here; the HashSets absorb the
        // repeated edges.
        for (Set<GraphNode> consumerGroups : graph.values()) {
            for (GraphNode node : consumerGroups) {

                for (Object depObj : node.node.dependencies) {
                    Dependency dep = (Dependency) depObj;
                    // Only dependencies with injection 0 create edges. The lookup flag is true
                    // when the dependency type is 2, so such dependencies find the non-kind-0
                    // providers and all others find the kind-0 ones.
                    if (dep.injection == 0) {

                        boolean isOptionalLookup = dep.type == 2;
                        DependencyKey key = dep.anInterface;
                        ProvisionKey lookupKey = new ProvisionKey(key, isOptionalLookup);
                        Set<GraphNode> availableProviders = graph.get(lookupKey);
                        // A dependency that no provider satisfies is skipped silently rather than
                        // reported.
                        if (availableProviders == null) continue;

                        // Each edge is stored both ways: the consumer lists the provider in
                        // dependents, and the provider records the consumer in pending, which
                        // serves as its count of unfinished predecessors.
                        for (GraphNode provider : availableProviders) {
                            node.dependents.add(provider);
                            provider.pending.add(node);
                        }
                    }
                }
            }
        }

        // Union of all groups; a node listed under several keys collapses to one entry.
        HashSet<GraphNode> allNodes = new HashSet<>();
        for (Set<GraphNode> group : graph.values()) {
            allNodes.addAll(group);
        }

        HashSet<GraphNode> readyQueue = new HashSet<>();

        // Seeds the queue with nodes that no consumer points to.
        for (GraphNode node : allNodes) {
            if (node.pending.isEmpty()) {
                readyQueue.add(node);
            }
        }

        int processedCount = 0;
        // Kahn-style pass: each node taken out releases its providers, and a provider becomes
        // ready once every consumer pointing at it has been processed. Example: C depends on P, so
        // C starts ready and is counted, removes itself from P.pending, then P becomes ready,
        // giving a count of 2.
        while (!readyQueue.isEmpty()) {
            GraphNode current = readyQueue.iterator().next();

            readyQueue.remove(current);
            processedCount++;
            HashSet<GraphNode> children = current.dependents;

            for (GraphNode child : children) {
                child.pending.remove(current);
                if (child.pending.isEmpty()) {
                    readyQueue.add(child);
                }
            }
        }

        // Success means every input node was counted; members of a cycle keep a non-empty pending
        // set and are never queued.
        if (processedCount == nodes.size()) {
            return;
        }

        // Collects nodes that still wait on a consumer and also point at a provider, which covers
        // every cycle member. The list is reported through DependencyException with code 2.
        ArrayList<Object> cyclicNodes = new ArrayList<Object>();
        for (GraphNode node : allNodes) {
            if (!node.pending.isEmpty() && !node.dependents.isEmpty()) {
                cyclicNodes.add(node.node);
            }
        }

        throw new DependencyException("Dependency cycle detected: " + Arrays.toString(cyclicNodes.toArray()), 2);
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * Reads the private (mode 0) preferences file named after the package; an absent key yields
     * false.
     */
    public static boolean getPrefBoolean(BaseApplication context, String keyValue) {
        String globalPrefName = context.getPackageName();
        SharedPreferences globalPrefs = context.getSharedPreferences(globalPrefName, 0);
        if (globalPrefs.contains(keyValue)) {
            return globalPrefs.getBoolean(keyValue, false);
        }
        return false;
    }

    /**
     * Same store as getPrefBoolean; an absent key returns defaultValue.
     */
    public static int getPrefInt(BaseApplication context, String key, int defaultValue) {
        String globalPrefName = context.getPackageName();
        SharedPreferences globalPrefs = context.getSharedPreferences(globalPrefName, 0);
        if (globalPrefs.contains(key)) {
            return globalPrefs.getInt(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    /** The website shortcuts of the cast page (same list as getDefaultSites). */
    public static ArrayList getWebsites() {
        return getDefaultSites();
    }

    /** Power pressed on a disconnected Samsung remote: wake the last TV by its MAC (Wake-on-LAN). */
    public static void tryReconnect(SamsungWifiRemoteActivity activity) {
        restoreLastTvMac(activity);
    }

    /**
     * Builds a new list of eight LinkItem entries on each call, each made from a label, a URL and
     * a third string, so a caller can change its copy without affecting others.
     */
    public static ArrayList getDefaultSites() {
        return kotlin.collections.CollectionsKt.arrayListOf(new LinkItem[]{
                new LinkItem("Youtube", "https://www.youtube.com/", "youtube"),
                new LinkItem("Google", "https://www.google.com/", "google"),
                new LinkItem("", "https://www.youtube.com/gaming", ""),
                new LinkItem("Image online", "https://images.google.com/", "image_online"),
                new LinkItem("Instagram", "https://www.instagram.com/", ""),
                new LinkItem("Facebook", "https://www.facebook.com/", ""),
                new LinkItem("Disney", "https://www.disney.com/", "disney"),
                new LinkItem("Twitch", "https://www.twitch.com/", "twitch")});
    }

    // Returns false only when the file header matches one of the known image signatures.
    public static boolean isMediaFile(File file) {
        // Missing files and files under 8 bytes return true without being opened.
        if (!file.exists() || file.length() < 8) {
            return true;
        }
        // 12 bytes are read so that offsets 8 to 11 are available for one of the format checks.
        byte[] buffer = new byte[12];

        try {
            // The stream is closed by hand on each path. A failure while reading is rethrown after
            // closing, with any close failure attached as suppressed, and an IOException ends in
            // true.
            FileInputStream fis = new FileInputStream(file);
            int readCount;
            try {
                readCount = fis.read(buffer);
            } catch (Throwable t) {
                try {
                    fis.close();
                } catch (Throwable t2) {
                    t.addSuppressed(t2);
                }
                throw t;
            }
            // A single read may return fewer bytes than the buffer holds; fewer than 8 is treated
            // like a too-short file.
            if (readCount < 8) {
                fis.close();
                return true;
            }
            fis.close();
        } catch (IOException e) {
            return true;
        }

        boolean isImage;
        // The first group of header prefixes marks an image on its own. Otherwise a second group
        // is tried, where one prefix also needs the four bytes at offsets 8 to 11 to match.
        if (!bytesStartWith(buffer, new byte[]{}) && !bytesStartWith(buffer, new byte[]{})
                && !bytesStartWith(buffer, new byte[]{}) && !bytesStartWith(buffer, new byte[]{})) {
            isImage = false;
            if (bytesStartWith(buffer, new byte[]{})
                    || bytesStartWith(buffer, new byte[]{}) && buffer[8] == 87 && buffer[9] == 69
                    && buffer[10] == 66 && buffer[11] == 80
                    || bytesStartWith(buffer, new byte[]{})
                    || bytesStartWith(buffer, new byte[]{})) {
                isImage = true;
            }
        } else {
            isImage = true;
        }

        return !isImage;
    }

    /**
     * Compares pattern byte by byte against the start of data; a pattern longer than data gives
     * false. Example: data {1,2,3} with pattern {1,2} gives true, and with pattern {2} gives
     * false.
     */
    public static boolean bytesStartWith(byte[] data, byte[] pattern) {
        if (data.length < pattern.length) return false;
        for (int i = 0; i < pattern.length; i = i + 1) {
            if (data[i] != pattern[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rethrows VirtualMachineError, ThreadDeath and LinkageError unchanged; any other throwable,
     * and null, returns normally for the caller to handle.
     */
    public static void rethrowFatal(Throwable input) {
        if (input instanceof VirtualMachineError) {
            throw (VirtualMachineError) input;
        }
        if (input instanceof ThreadDeath) {
            throw (ThreadDeath) input;
        }
        if (input instanceof LinkageError) {
            throw (LinkageError) input;
        }
    }

    /**
     * Same directory preparation as prepareTempFile, but the returned child keeps fileName
     * unchanged.
     */
    public static File prepareFile(String path, String fileName) {
        File newFile = new File(path);
        if (newFile.isFile()) {
            newFile.delete();
        }
        if (!newFile.exists()) {
            newFile.mkdirs();
        }
        return new File(newFile, fileName);
    }

    /**
     * Copies selected fields of a push-message bundle into a parameter bundle and logs it under
     * the event name str. The method does nothing when AppHost.getInstance throws
     * IllegalStateException.
     */
    public static void logNotificationEvent(Bundle remoteMessage, String str) {
        try {
            AppHost.getInstance();
        } catch (IllegalStateException e) {
            return;
        }
        // A null message becomes an empty bundle, so every lookup below finds nothing and only the
        // message type can be added.
        if (remoteMessage == null) {
            remoteMessage = new Bundle();
        }
        Bundle messageBundle = new Bundle();

        String messageId = remoteMessage.getString("google.c.a.c_id");
        if (messageId != null) {
            messageBundle.putString("_nmid", messageId);
        }

        String tag = remoteMessage.getString("google.c.a.c_l");
        if (tag != null) {
            messageBundle.putString("", tag);
        }

        String messageTitle = remoteMessage.getString("google.c.a.m_l");
        // Label and channel are copied only when non-empty, while the id above is copied whenever
        // present.
        if (!TextUtils.isEmpty(messageTitle)) {
            messageBundle.putString("label", messageTitle);
        }

        String messageBody = remoteMessage.getString("google.c.a.m_c");
        if (!TextUtils.isEmpty(messageBody)) {
            messageBundle.putString("message_channel", messageBody);
        }
        String from = remoteMessage.getString("from");
        // The sender is kept only when it is a path starting with /topics/.
        if (from == null || !from.startsWith("/topics/")) {
            from = null;
        }
        if (from != null) {
            messageBundle.putString("", from);
        }
        // Each numeric field is parsed in its own try block, so an unparsable value such as "abc"
        // drops only that field and the event is still logged; "123" is stored as the int 123.
        try {
            String analyticsTs = remoteMessage.getString("google.c.a.ts");
            if (analyticsTs != null) {
                int messageObject = Integer.parseInt(analyticsTs);
                messageBundle.putInt("", messageObject);
            }
        } catch (NumberFormatException e) {
        }
        try {
            String udt = remoteMessage.containsKey("google.c.a.udt") ? remoteMessage.getString("google.c.a.udt") : null;
            if (udt != null) {
                int messageObject2 = Integer.parseInt(udt);
                messageBundle.putInt("", messageObject2);
            }
        } catch (NumberFormatException e) {
        }
        String messageType = ApplicationHolder.isNotificationMessage(remoteMessage) ? "display" : "data";
        if ("".equals(str) || "".equals(str)) {
            messageBundle.putString("", messageType);
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            messageBundle.toString();
        }

        AppHost managerInstance = AppHost.getInstance();

        // Nothing is logged when the host has no AnalyticsProvider.
        AnalyticsProvider analyticsManager = (AnalyticsProvider) managerInstance.get(AnalyticsProvider.class);
        if (analyticsManager != null) {
            AnalyticsProvider analyticsLogger = analyticsManager;
            analyticsLogger.logEvent("", str, messageBundle);
        }
    }

    /**
     * True only when the intent is non-null, its action is not the direct-boot receive action, it
     * has extras, and those extras hold the string "1" under google.c.a.e. A missing key gives
     * null and therefore false.
     */
    public static boolean isPriorityMessage(Intent intent) {
        if (intent == null) {
            return false;
        }

        boolean isBootMessage = "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction());
        if (isBootMessage) {
            return false;
        }

        BaseBundle extras = intent.getExtras();

        if (extras == null) {
            return false;
        }

        String priorityValue = extras.getString("google.c.a.e");

        return "1".equals(priorityValue);
    }

    public void initialize(Context context, com.bumptech.glide.Glide globalGlideOptions, com.bumptech.glide.Registry delegateSink) {
    }

    // Alternates the characters of both strings, starting with the first one.
    public static String interleave(String prompt, String key) {
        // prompt must be as long as key or exactly one longer; any other difference throws.
        // Example: "abc" and "xy" give "axbyc", while "ab" and "xyz" throw.
        int length = prompt.length() - key.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int requiredLength = key.length() + prompt.length();
        StringBuilder growingString = new StringBuilder(requiredLength);
        int promptIndex = 0;
        while (promptIndex < prompt.length()) {
            growingString.append(prompt.charAt(promptIndex));
            // When prompt is one longer, its last character has no partner and is appended alone.
            if (key.length() > promptIndex) {
                char segment = key.charAt(promptIndex);
                growingString.append(segment);
            }
            promptIndex = promptIndex + 1;
        }
        return growingString.toString();
    }

    /**
     * Reads the MAC saved under last_connect_san_tv_mac in the package-named preferences. When it
     * is non-empty, a MacConnectTask built from it and the value 3 runs on BackgroundExecutor2; a
     * missing or empty value does nothing.
     */
    public static void restoreLastTvMac(SamsungWifiRemoteActivity activity) {
        String deviceAddress = "";
        SharedPreferences savedState = activity.getSharedPreferences(activity.getPackageName(), 0);
        if (savedState.contains("last_connect_san_tv_mac")) {
            deviceAddress = savedState.getString("last_connect_san_tv_mac", "");
        }
        if (TextUtils.isEmpty(deviceAddress)) {
            return;
        }
        if (!TextUtils.isEmpty(deviceAddress)) {
            MacConnectTask connectionWorker = new MacConnectTask(deviceAddress, 3);
            BackgroundExecutor2.execute(connectionWorker);
        }
    }

    /**
     * Always posts through a main-looper Handler, even on the main thread, so the runnable runs
     * after the current message rather than inline.
     */
    public static void runOnMainThread(Runnable runnable) {
        Looper looper = Looper.getMainLooper();
        new Handler(looper).postDelayed(runnable, 0L);
    }
}
