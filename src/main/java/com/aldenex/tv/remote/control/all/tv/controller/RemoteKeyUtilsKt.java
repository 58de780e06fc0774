/*
 * Gathers static helpers used across the remote-control app: fetching or reusing a brand's code
 * archive, turning a decoded key-code file into a map from button names to codes, opening Play
 * Store and web links, and small coroutine and RxJava support routines. archiveDir and extractDir
 * have no default and are read by loadRemoteArchive, so they need values before it runs.
 * buildKeyMap works in a fixed order (parse, general matchers, number keys, arrow keys, naming),
 * and each stage reads what earlier stages left in the matchers list and the key list. The other
 * methods do not depend on one another.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;

public abstract class RemoteKeyUtilsKt {
    /**
     * Directory where downloaded .7z archives go; loadRemoteArchive deletes any archive of the
     * same name here before downloading.
     */
    public static String archiveDir;
    /**
     * Parent of the per-brand folders; if a folder named after the trimmed brand exists here,
     * loadRemoteArchive reuses it and does not download.
     */
    public static String extractDir;
    /**
     * Where the brand code archives ("<brand>.7z") are downloaded from. A setting: its default
     * is the app's own address; a test or a local code server may point it elsewhere (for example
     * http://127.0.0.1:PORT/data/) before a download starts.
     */
    public static String archiveBaseUrl = "https://files.example/data/";
    public static final BracketedName conditionFalse = new BracketedName("CONDITION_FALSE");

    /**
     * Returns a new ValueHolder holding null on each call.
     */
    public static ValueHolder createEmpty() {
        return new ValueHolder(null);
    }

    /**
     * Characters below '~' are looked up in CharTables.byteTable by char code; '~' itself and
     * every higher character give 0, so the table is only read for codes 0 to 125.
     */
    public static final byte lookupByte(char c) {
        return c < '~' ? CharTables.byteTable[c] : (byte) 0;
    }

    /**
     * Closes a resource at the end of a block that may have failed. With no earlier failure (th
     * null), an error from close propagates. With an earlier failure, the close error is attached
     * to th as suppressed and is not thrown, so the original failure stays primary. A null
     * closeable does nothing, and anything escaping is rethrown unchecked through sneakyThrow.
     */
    public static final void closeSafely(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeThrowable) {
                    RuntimeChecks.addSuppressed(th, closeThrowable);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes when i is at most i2, so a toIndex equal to the size is allowed; for example i 5 with
     * i2 4 throws, and the message is built from both numbers.
     */
    public static final void checkToIndex(int i, int i2) {
        if (i > i2) {
            throw new IndexOutOfBoundsException(String.valueOf(BundleUtil.formatBounds(i, i2, "toIndex (", ") is greater than size (", ").")));
        }
    }

    /**
     * Creates a continuation for a suspend function with a receiver and a completion, without
     * intercepting it. The null check reports the function under the name "<this>".
     */
    public static Continuation createCoroutineFrom(Continuation receiver, Continuation completion, Function2 function) {
        RuntimeChecks.checkNotNullParameter(function, "<this>");
        // Function types that can build their own continuation are asked to do so. Others are
        // wrapped, choosing the wrapper by whether the completion's context is the
        // EmptyCoroutineContext.INSTANCE singleton (identity compare).
        if (function instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) function).create(receiver, completion);
        }
        // The kotlin runtime builds the wrapper (its own empty-context / contextual variants).
        return IntrinsicsKt.createCoroutineUnintercepted(function, receiver, completion);
    }

    /**
     * Makes a brand's codes available and reports through the listener. The name is trimmed first,
     * so " abc " and "abc" share one folder. If the unpacked folder exists, its files are gathered
     * and onFilesReady is called on the calling thread, with no onStart. Otherwise onStart fires
     * and the archive is requested asynchronously.
     */
    public static void loadRemoteArchive(String dirName, ArchiveListener eventListener) {
        dirName = dirName.trim();
        File targetDir = new File(extractDir, dirName);
        if (targetDir.exists()) {
            ArrayList fileList = new ArrayList();
            // fileList is handed to FileCollector, which listFiles consults for each entry; the
            // list given to onFilesReady holds whatever the collector added.
            targetDir.listFiles(new FileCollector(fileList, 0));
            eventListener.onFilesReady(fileList);
        } else {
            eventListener.onStart();
            final String fileName = dirName + ".7z";
            // Removes any archive file already present under this name; a missing file is not an
            // error, since File.delete then just returns false.
            new File(archiveDir, fileName).delete();
            // The downloader is created on first use and reused by later calls.
            if (Downloader.instance == null) {
                Downloader.instance = new Downloader();
            }
            Downloader instance = Downloader.instance;
            // Example: for dirName "abc" the url is archiveBaseUrl followed by "abc.7z". savePath
            // and that same fileName are handed to the response callback.
            final String url = StringUtils.concat(archiveBaseUrl, fileName);
            final String savePath = archiveDir;
            DownloadResultHandler downloadCallback = new DownloadResultHandler(1, targetDir, eventListener);
            instance.getClass();
            Request request = new Request.Builder().url(url).build();
            // A new client is built for each call, with connect, read and write timeouts of 15
            // seconds each.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.SECONDS;
            builder.readTimeout(15L, unit);
            builder.writeTimeout(15L, unit);
            builder.connectTimeout(15L, unit);
            // enqueue returns at once and OkHttp invokes the callback on its own thread, so
            // listener events after onStart may not arrive on the caller's thread.
            builder.build().newCall(request).enqueue(new MultiRoleHolder(6, downloadCallback, savePath, fileName, false));
        }
    }

    /**
     * Builds a map from uppercased button names to the code strings of one key-code file; a null
     * or empty path returns an empty map. A key linked to a matcher is named after that matcher,
     * with KEY_ and BTN_ removed. Every other key is named after itself, uppercased and stripped
     * the same way.
     */
    public static ArrayMap buildKeyMap(String path) {
        ArrayMap result = new ArrayMap();
        if (!TextUtils.isEmpty(path)) {
            ArrayMap keyCodeMap = new ArrayMap();
            File keyFile = new File(path);
            String content = "";
            // A missing file is only logged; content stays the empty string and processing
            // continues.
            try {
                content = AbstractValueDecoder.readStreamToString(new FileInputStream(keyFile));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The file content is passed to PrefsHelper.decode together with a value computed from
            // the file's name, so renaming a file changes what decode receives.
            String decoded = PrefsHelper.decode(content, com.remote.control.tv.code.util.z.zz(keyFile.getName()));
            try {
                // Expects a JSON array of objects with string fields "key" and "code". Keys are
                // lowercased, so "Power" and "POWER" collide and the later entry's code wins. If
                // parsing fails partway, entries read before the failure are kept.
                JSONArray jsonArray = new JSONArray(decoded);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    keyCodeMap.put(jsonObject.getString("key").toLowerCase(), jsonObject.getString("code"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Set keySet = new HashSet();
            if (keyCodeMap.size() > 0) {
                keySet = keyCodeMap.keySet();
            }
            // keys is the working list: keys linked to a matcher are removed from it later, and
            // the keys that remain are named after themselves.
            ArrayList keys = new ArrayList();
            if (keySet.size() > 0) {
                keys.addAll(keySet);
            }
            ArrayMap keyToMatcherIndex = new ArrayMap();
            ArrayMap indexToName = new ArrayMap();
            ArrayList matchers = new ArrayList();
            // Order in the matchers list matters: a matcher's index is what later links a key to
            // its name, and when two matchers share the same first matched key the later one wins.
            KeywordKeyMatcher powerMatcher = new KeywordKeyMatcher(10);
            powerMatcher.keywords = new String[]{"key_power", "power_big", "power", "pwr", "pow", "pw"};
            matchers.add(powerMatcher);
            KeywordChannelFilter volumeDownMatcher = new KeywordChannelFilter(3);
            volumeDownMatcher.keywords = new String[]{"volume", "voll", "vol", "vo", "vl", "v"};
            volumeDownMatcher.excludeKeywords = new String[]{"down", "dwn", "dw", "dn", "left", "minu", "\\-", "d"};
            matchers.add(volumeDownMatcher);
            KeywordChannelFilter volumeUpMatcher = new KeywordChannelFilter(4);
            volumeUpMatcher.keywords = new String[]{"volume", "voll", "vol", "vo", "vl", "v"};
            volumeUpMatcher.excludeKeywords = new String[]{"up", "right", "plus", "\\+", "u"};
            matchers.add(volumeUpMatcher);
            KeywordKeyMatcher muteMatcher = new KeywordKeyMatcher(8);
            muteMatcher.keywords = new String[]{"key_mute", "mute"};
            matchers.add(muteMatcher);
            KeywordChannelFilter channelUpMatcher = new KeywordChannelFilter(1);
            channelUpMatcher.keywords = new String[]{"channel", "chan", "chn", "cha", "ch", "\\+"};
            channelUpMatcher.excludeKeywords = new String[]{"up", "right", "plus", "\\+", "ch"};
            matchers.add(channelUpMatcher);
            KeywordChannelFilter channelDownMatcher = new KeywordChannelFilter(0);
            channelDownMatcher.keywords = new String[]{"channel", "chan", "chn", "cha", "ch", "\\-"};
            channelDownMatcher.excludeKeywords = new String[]{"down", "dwn", "dw", "dn", "left", "minu", "\\-", "ch"};
            matchers.add(channelDownMatcher);
            KeywordKeyMatcher okMatcher = new KeywordKeyMatcher(9);
            okMatcher.keywords = new String[]{"key_ok", "ok", "select", "check", "yes"};
            matchers.add(okMatcher);
            KeywordKeyMatcher menuMatcher = new KeywordKeyMatcher(7);
            menuMatcher.keywords = new String[]{"key_menu", "menu", "men", "qmenu"};
            matchers.add(menuMatcher);
            KeywordKeyMatcher homeMatcher = new KeywordKeyMatcher(5);
            homeMatcher.keywords = new String[]{"key_home", "home"};
            matchers.add(homeMatcher);
            KeywordKeyMatcher sourceMatcher = new KeywordKeyMatcher(12);
            sourceMatcher.keywords = new String[]{"source", "srcc", "src", "key_src"};
            matchers.add(sourceMatcher);
            KeywordKeyMatcher backMatcher = new KeywordKeyMatcher(0);
            backMatcher.keywords = new String[]{"key_back", "back", "bck"};
            matchers.add(backMatcher);
            KeywordKeyMatcher infoMatcher = new KeywordKeyMatcher(6);
            infoMatcher.keywords = new String[]{"info"};
            matchers.add(infoMatcher);
            KeywordChannelFilter playMatcher = new KeywordChannelFilter(2);
            playMatcher.keywords = new String[]{"play"};
            playMatcher.excludeKeywords = new String[]{"display"};
            matchers.add(playMatcher);
            KeywordKeyMatcher stopMatcher = new KeywordKeyMatcher(13);
            stopMatcher.keywords = new String[]{"stop"};
            matchers.add(stopMatcher);
            KeywordKeyMatcher recordMatcher = new KeywordKeyMatcher(11);
            recordMatcher.keywords = new String[]{"record"};
            matchers.add(recordMatcher);
            Iterator matcherIterator = matchers.iterator();
            while (matcherIterator.hasNext()) {
                ((KeyMatcher) matcherIterator.next()).match(keys);
            }
            // Keys with exactly one digit are candidates for the number buttons.
            ArrayList singleDigitKeys = new ArrayList();
            if (keys.size() != 0) {
                Iterator keyIterator = keys.iterator();
                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    int digitCount = 0;
                    for (int pos = 0; pos < key.length(); pos++) {
                        if (key.charAt(pos) >= '0' && key.charAt(pos) <= '9') {
                            digitCount++;
                        }
                    }
                    // Example: "key_5" and "f3" qualify, while "key_10" (two digits) and "menu"
                    // (none) do not.
                    if (digitCount == 1) {
                        singleDigitKeys.add(key);
                    }
                }
            }
            // A prefix shared by at least ten such keys marks the number-key family.
            ArrayList numberPrefixes = new ArrayList();
            HashMap countPrefixes = new HashMap();
            Iterator digitKeyIterator = singleDigitKeys.iterator();
            while (digitKeyIterator.hasNext()) {
                // Removing every digit run gives the prefix: "key_5" gives "key_", "num5pad" gives
                // "numpad", and a key that is only a digit gives the empty prefix.
                String prefix = ((String) digitKeyIterator.next()).replaceAll("\\d+", "");
                if (countPrefixes.containsKey(prefix)) {
                    countPrefixes.put(prefix, (Integer) countPrefixes.get(prefix) + 1);
                } else {
                    countPrefixes.put(prefix, 1);
                }
            }
            for (String key : (Set<String>) countPrefixes.keySet()) {
                // Ten keys sharing a prefix, one for each digit 0 to 9, are enough; nine are not.
                if (((Integer) countPrefixes.get(key)).intValue() >= 10) {
                    numberPrefixes.add(key);
                }
            }
            // The sort fixes the order the choice passes below see, which decides which prefix
            // wins within a pass.
            Collections.sort(numberPrefixes, new SortComparator(3));
            String chosenPrefix = "";
            // With several qualifying prefixes, three passes pick one, and each later pass
            // overrides the earlier ones. A prefix containing "tv" beats the empty prefix, which
            // beats one containing "key"; within a pass, the last match in sorted order wins. A
            // single qualifying prefix skips this and is used as it is.
            if (numberPrefixes.size() > 1) {
                Iterator keyPrefixIterator = numberPrefixes.iterator();
                while (keyPrefixIterator.hasNext()) {
                    String prefix = (String) keyPrefixIterator.next();
                    if (prefix.contains("key")) {
                        chosenPrefix = prefix;
                    }
                }
                Iterator emptyPrefixIterator = numberPrefixes.iterator();
                while (emptyPrefixIterator.hasNext()) {
                    String prefix = (String) emptyPrefixIterator.next();
                    if (prefix.equals("")) {
                        chosenPrefix = prefix;
                    }
                }
                Iterator tvPrefixIterator = numberPrefixes.iterator();
                while (tvPrefixIterator.hasNext()) {
                    String prefix = (String) tvPrefixIterator.next();
                    if (prefix.contains("tv")) {
                        chosenPrefix = prefix;
                    }
                }
            }
            // An empty choice leaves the list untouched, so all qualifying prefixes stay. Example:
            // with "" and "key_" qualifying and no "tv" prefix, the key pass picks "key_", the
            // empty pass resets the choice to "", and both prefixes are kept.
            if (!chosenPrefix.equals("")) {
                numberPrefixes = new ArrayList();
                numberPrefixes.add(chosenPrefix);
            }
            // A candidate becomes a number key only when its digit-free form equals a kept prefix
            // exactly, so "key_5x" does not join the "key_" family.
            ArrayList numberKeys = new ArrayList();
            Iterator candidateIterator = singleDigitKeys.iterator();
            while (candidateIterator.hasNext()) {
                String candidate = (String) candidateIterator.next();
                Iterator prefixIterator = numberPrefixes.iterator();
                while (prefixIterator.hasNext()) {
                    if (candidate.replaceAll("\\d+", "").equals((String) prefixIterator.next())) {
                        numberKeys.add(candidate);
                    }
                }
            }
            // Ten number matchers, with keywords "NUM_0" to "NUM_9", are appended after the
            // general ones. Each number key has exactly one digit, so contains(digitText) selects
            // it for a single digit. The value stored for each key is the kept-prefix list as
            // text, for example "[key_]".
            for (int digit = 0; digit <= 9; digit++) {
                String digitText = String.valueOf(digit);
                KeywordKeyMatcher numberMatcher = new KeywordKeyMatcher(14);
                numberMatcher.keywords = "NONE";
                numberMatcher.keywords = StringUtils.concat("NUM_", digitText);
                Iterator numberKeyIterator = numberKeys.iterator();
                while (numberKeyIterator.hasNext()) {
                    String numberKey = (String) numberKeyIterator.next();
                    if (numberKey.contains(digitText)) {
                        numberMatcher.matches.put(numberKey, numberPrefixes.toString());
                    }
                }
                matchers.add(numberMatcher);
            }
            // Arrow keys are matched only among keys not taken by volume or channel.
            ArrayList remainingKeys = new ArrayList();
            // Removal works by comparing keyName strings, so a key is excluded only if it was
            // matched by a matcher whose keyName is exactly VOLUME_UP, VOLUME_DOWN, CHANNEL_UP or
            // CHANNEL_DOWN. With no keys at all, no arrow matchers are added.
            if (keys.size() != 0) {
                remainingKeys.addAll(keys);
                Iterator volumeChannelIterator = matchers.iterator();
                while (volumeChannelIterator.hasNext()) {
                    KeyMatcher matcher = (KeyMatcher) volumeChannelIterator.next();
                    if (matcher.keyName().equals("VOLUME_UP") || matcher.keyName().equals("VOLUME_DOWN") || matcher.keyName().equals("CHANNEL_UP") || matcher.keyName().equals("CHANNEL_DOWN")) {
                        HashMap matched = matcher.matches;
                        if (matched != null && matched.size() > 0) {
                            Iterator<String> matchedIterator = matcher.matches.keySet().iterator();
                            while (matchedIterator.hasNext()) {
                                remainingKeys.remove(matchedIterator.next());
                            }
                        }
                    }
                }
                KeywordKeyMatcher upMatcher = new KeywordKeyMatcher(4);
                upMatcher.keywords = new String[]{"key_up", "up"};
                upMatcher.match(remainingKeys);
                matchers.add(upMatcher);
                KeywordKeyMatcher downMatcher = new KeywordKeyMatcher(1);
                downMatcher.keywords = new String[]{"key_down", "down", "dwn", "dw", "dn"};
                downMatcher.match(remainingKeys);
                matchers.add(downMatcher);
                KeywordKeyMatcher leftMatcher = new KeywordKeyMatcher(2);
                leftMatcher.keywords = new String[]{"key_left", "left"};
                leftMatcher.match(remainingKeys);
                matchers.add(leftMatcher);
                KeywordKeyMatcher rightMatcher = new KeywordKeyMatcher(3);
                rightMatcher.keywords = new String[]{"key_right", "right"};
                rightMatcher.match(remainingKeys);
                matchers.add(rightMatcher);
            }
            // Each matcher with a matches map has its index linked to its keyName. Only the first
            // key of that map, in HashMap iteration order, is linked to the index; its other
            // matched keys stay in keys and are named after themselves below. If two matchers
            // share that first key, the later index overwrites the earlier one.
            if (!matchers.isEmpty()) {
                for (int index = 0; index < matchers.size(); index++) {
                    if (((KeyMatcher) matchers.get(index)).matches != null) {
                        HashMap matched = ((KeyMatcher) matchers.get(index)).matches;
                        indexToName.put(index, ((KeyMatcher) matchers.get(index)).keyName());
                        Iterator matchedIterator = matched.keySet().iterator();
                        if (matchedIterator.hasNext()) {
                            keyToMatcherIndex.put((String) matchedIterator.next(), index);
                        }
                    }
                }
            }
            Set matchedKeys = keyToMatcherIndex.keySet();
            if (matchedKeys.size() > 0) {
                Iterator matchedKeyIterator = matchedKeys.iterator();
                while (matchedKeyIterator.hasNext()) {
                    String matchedKey = (String) matchedKeyIterator.next();
                    // Only keys present in the parsed file produce entries. Example: a matcher
                    // named "KEY_POWER" stores its key's code under "POWER". Two matchers that
                    // give the same name leave the code of whichever key comes later.
                    if (keyCodeMap.containsKey(matchedKey)) {
                        String name = ((String) indexToName.get(keyToMatcherIndex.get(matchedKey))).toUpperCase();
                        if (name.startsWith("KEY_") || name.startsWith("BTN_")) {
                            name = name.replaceAll("(?:KEY_|BTN_)", "");
                        }
                        result.put(name, (String) keyCodeMap.get(matchedKey));
                        // Removing the key stops the loop below from adding it again under its own
                        // name.
                        keys.remove(matchedKey);
                    }
                }
            }
            // Unlinked keys are named after themselves, e.g. "key_guide" becomes "GUIDE". An
            // unused name gets the code, and a name already holding the same code is skipped.
            Iterator remainingIterator = keys.iterator();
            while (remainingIterator.hasNext()) {
                String key = (String) remainingIterator.next();
                if (keyCodeMap.containsKey(key)) {
                    String name = key.toUpperCase();
                    if (name.startsWith("KEY_") || name.startsWith("BTN_")) {
                        name = name.replaceAll("(?:KEY_|BTN_)", "");
                    }
                    if (result.get(name) == null) {
                        result.put(name, (String) keyCodeMap.get(key));
                    } else if (!((String) result.get(name)).equals(keyCodeMap.get(key))) {
                        if (!result.containsKey(name)) {
                            result.put(name, (String) keyCodeMap.get(key));
                        } else {
                            // Same name with another code: store under the first free numbered name.
                            int suffix = 1;
                            // Example: if GUIDE and GUIDE1 are both taken, the code goes to
                            // GUIDE2.
                            while (true) {
                                String candidate = name + suffix;
                                if (!result.containsKey(candidate)) {
                                    result.put(candidate, (String) keyCodeMap.get(key));
                                    break;
                                }
                                suffix++;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * The sentinel means no segment is present and throws. Any other value is cast, so a value of
     * another type fails with ClassCastException.
     */
    public static final ChannelSegment requireSegment(Object x) {
        if (x == DisplayUtils.sentinel) {
            throw new IllegalStateException("Does not contain segment");
        }
        return (ChannelSegment) x;
    }

    /**
     * Answers whether key appears in the primary or the secondary store of the remote config.
     * Every pooled key is put into actionMap whatever the lookups return, so the answer is
     * membership in the union of both key sets. As a side effect, on every call, each pooled key
     * found in primary triggers notifyRead with primary's content.
     */
    public static boolean isKeyRegistered(String key) {
        KeyActionStore keyActionInfoStorage = (KeyActionStore) RemoteConfigProvider.getInstance().store;
        HashSet keyPoolA = new HashSet();
        SharedTaskLoader configA = keyActionInfoStorage.primary;
        keyPoolA.addAll(KeyActionStore.keysOf(configA));
        SharedTaskLoader configB = keyActionInfoStorage.secondary;
        keyPoolA.addAll(KeyActionStore.keysOf(configB));
        HashMap actionMap = new HashMap();
        Iterator keyIterator = keyPoolA.iterator();
        while (keyIterator.hasNext()) {
            String actionKey = (String) keyIterator.next();
            TypeTaggedHelper value = null;
            if (KeyActionStore.lookup(configA, actionKey) != null) {
                keyActionInfoStorage.notifyRead(actionKey, KeyActionStore.contentOf(configA));
                value = new TypeTaggedHelper(20);
            } else if (KeyActionStore.lookup(configB, actionKey) != null) {
                value = new TypeTaggedHelper(20);
            }
            if (value == null) {
                value = new TypeTaggedHelper(20);
            }
            actionMap.put(actionKey, value);
        }
        return actionMap.containsKey(key);
    }

    /**
     * Returns the intercepted continuation when the input is a ContinuationImpl and intercepted()
     * gives a non-null result; otherwise it returns the input itself, so the result is never null.
     */
    public static Continuation interceptedOrSelf(Continuation continuation) {
        RuntimeChecks.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl interceptable = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (interceptable == null) {
            return continuation;
        }
        Continuation cont = interceptable.intercepted();
        return cont == null ? continuation : cont;
    }

    /**
     * Compares by identity with the shared sentinel, so an equal but distinct object gives false.
     */
    public static final boolean isUndecided(Object obj) {
        return obj == DisplayUtils.sentinel;
    }

    /**
     * First tries the market scheme, pinned to the Play Store package. Only
     * ActivityNotFoundException leads to the web-page fallback; any other exception from the first
     * attempt propagates, while failures of the fallback are only logged.
     */
    public static void openPlayStore(Activity activity, String packageName) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
        } catch (ActivityNotFoundException notFound) {
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The referrer is appended to packageName, so it follows id= in the built URL; %3D and %26
     * encode = and &, which keeps the referrer one parameter. Example: packageName "a.b", this app
     * "c.d" and referrer "r" give id=a.b&referrer=utm_source%3Dc.d%26utm_campaign%3Dr. A null or
     * empty referrer opens the plain page.
     */
    public static void openPlayStoreWithReferrer(Activity activity, String packageName, String referrer) {
        if (referrer == null || referrer.isEmpty()) {
            openPlayStore(activity, packageName);
        } else {
            openPlayStore(activity, StringUtils.builderOf(packageName, "&referrer=utm_source%3D").append(activity.getPackageName()).append("%26utm_campaign%3D").append(referrer).toString());
        }
    }

    /**
     * A non-empty medium is appended as "&utm_medium=" followed by medium. Any failure to start
     * the activity is logged and swallowed.
     */
    public static void openUrl(Context context, String url, String medium) {
        Intent intent = new Intent("android.intent.action.VIEW");
        if (!TextUtils.isEmpty(medium)) {
            url = StringUtils.join(url, "&utm_medium=", medium);
        }
        intent.setData(Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shortcut for flatMap when the source is Callable. It returns false and does nothing when
     * source is not Callable, so the caller subscribes the normal way; otherwise it handles
     * downstream completely and returns true. A null value completes downstream as empty. Errors
     * from call or from the mapper reach downstream through onError, after throwIfFatal rethrows
     * fatal ones.
     */
    public static boolean tryScalarFlatMapSubscribe(Function mapper, Observable source, Observer downstream) {
        if (source instanceof Callable) {
            Object value;
            try {
                value = ((Callable) source).call();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                EmptyDisposable.error(e, downstream);
                return true;
            }
            if (value == null) {
                EmptyDisposable.complete(downstream);
                return true;
            } else {
                Observable mapped;
                try {
                    Object mappedResult = mapper.apply(value);
                    ObjectHelper.requireNonNull(mappedResult, "The mapper returned a null ObservableSource");
                    mapped = (Observable) mappedResult;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    EmptyDisposable.error(e, downstream);
                    return true;
                }
                // If the mapped source is also Callable, its single value is emitted synchronously
                // through a ScalarDisposable after onSubscribe; otherwise downstream subscribes to
                // the mapped source directly.
                if (mapped instanceof Callable) {
                    Object mappedValue;
                    try {
                        mappedValue = ((Callable) mapped).call();
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        EmptyDisposable.error(e, downstream);
                        return true;
                    }
                    if (mappedValue == null) {
                        EmptyDisposable.complete(downstream);
                        return true;
                    } else {
                        ObservableScalarXMap.ScalarDisposable emitter = new ObservableScalarXMap.ScalarDisposable(downstream, mappedValue);
                        downstream.onSubscribe(emitter);
                        emitter.run();
                    }
                } else {
                    mapped.subscribe(downstream);
                }
                return true;
            }
        }
        return false;
    }

    // Rethrows any throwable without declaring it, as Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable is thrown unchanged. The method never
        // returns; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
