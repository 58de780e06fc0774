/*
 * Rebuilds objects of 29 numbered parcelable types, plus a fallback type, from an Android Parcel,
 * using the creatorType fixed at construction. createFromParcel and newArray branch on the same
 * number, so one instance only ever builds and sizes arrays of one type. The remote-control types
 * (cases 0 to 4, 6 to 8 and 19) are read field by field in a fixed order. They set defaults first
 * and print exceptions instead of throwing them. The messaging and auth types (17, 21 to 28 and
 * the default) read SafeParcelReader's tagged fields, and most other branches hand the parcel to
 * the type's own constructor or reader.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.media.MediaDescription;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.zzae;
import com.google.firebase.auth.internal.zzag;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.auth.zze;
import com.google.firebase.messaging.RemoteMessage;
import com.toshiba.old.core.device.model.DeviceInfo;
import com.uei.control.AirConDevice;
import com.uei.control.AirConFunction;
import com.uei.control.AirConState;
import com.uei.control.AirConWidgetStatus;
import com.uei.control.Device;
import com.uei.control.IRAction;
import com.uei.control.IRFunction;
import com.uei.control.LearnedIRData;
import com.uei.control.SetupMapResult;

import java.util.ArrayList;
import java.util.List;

// One creator shared by many parcelable types; creatorType selects the type.
public final class ParcelableCreator implements android.os.Parcelable.Creator
{

    /**
     * Reads one object of the chosen type, starting at the parcel's current position. The
     * positional branches carry no tags to realign on, so their read order must match the order in
     * which the fields were written. Any creatorType outside 0 to 28, such as 29 or -1, reaches
     * the default branch and is read as a TotpMultiFactorInfo.
     */
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        switch(creatorType)
        {
        // Every tagged branch follows this pattern. validateObjectHeader reads the object's size
        // and returns its end offset. Each loop pass reads one field header and dispatches on its
        // field id. Ids with no case are skipped, so fields this code does not know are passed
        // over instead of misread. Fields never seen keep their defaults here: null strings, 0L
        // and a null info.
        default:
            String totpFirst = null;
            String totpSecond = null;
            long totpLong = 0L;
            zzaia totpInfo = null;
            int totpEnd = SafeParcelReader.validateObjectHeader(parcel);
            do
            {
                // The loop stops on the end offset, not on a field count, so fields may arrive in
                // any order or be missing altogether.
                if(parcel.dataPosition() >= totpEnd)
                    break;
                int header = SafeParcelReader.readHeader(parcel);
                switch(SafeParcelReader.getFieldId(header))
                {
                case 1:
                    totpFirst = SafeParcelReader.createString(parcel, header);
                    break;

                case 2:
                    totpSecond = SafeParcelReader.createString(parcel, header);
                    break;

                case 3:
                    totpLong = SafeParcelReader.readLong(parcel, header);
                    break;

                case 4:
                    // Field 4 is a nested object read with zzaia's own CREATOR.
                    totpInfo = SafeParcelReader.createParcelable(parcel, header, zzaia.CREATOR);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            } while(true);
            // Throws unless the reader stopped exactly on the end offset, so an object whose
            // fields overran their declared size is not returned.
            SafeParcelReader.ensureAtEnd(parcel, totpEnd);
            return new TotpMultiFactorInfo(totpFirst, totpSecond, totpLong, totpInfo);

        case 0:
            // Every field gets a default before reading starts. If a read throws partway, the
            // returned device keeps the defaults for the fields not yet read. For example, a
            // failure while reading Model leaves Model, DeviceTypeName and Version as empty
            // strings.
            AirConDevice airConDevice = new AirConDevice();
            airConDevice.Name = "";
            airConDevice.Brand = "";
            airConDevice.Model = "";
            airConDevice.DeviceTypeName = "";
            airConDevice.Version = "";
            airConDevice.Id = 0;
            airConDevice.AirConFunctions = new ArrayList();
            airConDevice.DeviceType = Enum.AirConDevice;
            try
            {
                // Read order is Id, Name, Brand, Model, DeviceTypeName, Version, then the function
                // count.
                airConDevice.Id = parcel.readInt();
                airConDevice.Name = parcel.readString();
                airConDevice.Brand = parcel.readString();
                airConDevice.Model = parcel.readString();
                airConDevice.DeviceTypeName = parcel.readString();
                airConDevice.Version = parcel.readString();
                // The count only decides whether an array follows. How many functions are added
                // comes from the length stored with the parcelable array itself. A count of 0 or
                // less reads no array and leaves AirConFunctions empty.
                int functionCount = parcel.readInt();
                if(functionCount > 0)
                {
                    try
                    {
                        // Passing AirConFunction's class loader lets the array's elements be
                        // resolved when they are unparcelled.
                        Parcelable airConParcelables[] = parcel.readParcelableArray(AirConFunction.class.getClassLoader());
                        if(airConParcelables != null)
                        {
                            int airConLength = airConParcelables.length;
                            for(int i = 0; i < airConLength; i++)
                            {
                                Parcelable parcelable = airConParcelables[i];
                                // A non-AirConFunction element throws ClassCastException. The
                                // inner catch prints it, and the elements added before it stay in
                                // the list.
                                airConDevice.AirConFunctions.add((AirConFunction)parcelable);
                            }

                        }
                    }
                    catch(Exception exception)
                    {
                        exception.printStackTrace();
                    }
                }
            }
            catch(Exception e)
            {
                // Failures in the scalar reads are printed and swallowed, and the partly filled
                // device is still returned.
                e.printStackTrace();
            }
            return airConDevice;

        case 1:
            AirConFunction airConFunction = new AirConFunction();
            airConFunction.Name = "";
            airConFunction.Id = 0;
            airConFunction.WidgetType = 1;
            airConFunction.FunctionType = 0;
            airConFunction.Enabled = true;
            airConFunction.Fixed = true;
            try
            {
                // Read order is Id, Name, WidgetType, FunctionType, then Enabled and Fixed as
                // ints.
                airConFunction.Id = parcel.readInt();
                airConFunction.Name = parcel.readString();
                airConFunction.WidgetType = parcel.readInt();
                airConFunction.FunctionType = parcel.readInt();
                // Booleans travel as ints, and only exactly 1 means true. A stored 0, 2 or -1 all
                // give false.
                airConFunction.Enabled = parcel.readInt() == 1;
                airConFunction.Fixed = parcel.readInt() == 1;
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return airConFunction;

        case 2:
            AirConState airConState = new AirConState();
            airConState.Display = "";
            airConState.Id = 0;
            airConState.StateDataType = 0;
            airConState.Value = 0;
            airConState.StateIndex = 0;
            airConState.MaxState = 0;
            airConState.Enabled = true;
            try
            {
                // Read order is Id, Display, StateDataType, Value, StateIndex, MaxState, then
                // Enabled.
                airConState.Id = parcel.readInt();
                airConState.Display = parcel.readString();
                airConState.StateDataType = parcel.readInt();
                airConState.Value = parcel.readInt();
                airConState.StateIndex = parcel.readInt();
                airConState.MaxState = parcel.readInt();
                // Enabled defaults to true but becomes false for any stored value other than 1. It
                // stays true only if an earlier read threw first.
                airConState.Enabled = parcel.readInt() == 1;
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return airConState;

        case 3:
            AirConWidgetStatus widgetStatus = new AirConWidgetStatus();
            widgetStatus.Name = "";
            widgetStatus.Id = 0;
            widgetStatus.Enabled = true;
            try
            {
                // Read order is Id, Name, then Enabled as an int. An exception before the last
                // read leaves Enabled at its default of true.
                widgetStatus.Id = parcel.readInt();
                widgetStatus.Name = parcel.readString();
                widgetStatus.Enabled = parcel.readInt() == 1;
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return widgetStatus;

        case 4:
            Device device = new Device();
            device.Name = "";
            device.Brand = "";
            device.Model = "";
            device.DeviceTypeName = "";
            device.Id = 0;
            // Functions starts null and is allocated only when a positive key count is read. With
            // a count of 0 it stays null, so users of the device must allow for a null array.
            device.Functions = null;
            device.Tag = "";
            device.KeyFunctions = new ArrayList();
            device.DeviceType = Enum.IRDevice;
            try
            {
                // Read order is Id, Name, Brand, Model, DeviceTypeName, then the key count, the
                // int codes and, optionally, the IRFunction array.
                device.Id = parcel.readInt();
                device.Name = parcel.readString();
                device.Brand = parcel.readString();
                device.Model = parcel.readString();
                device.DeviceTypeName = parcel.readString();
                int keyCount = parcel.readInt();
                if(device.KeyFunctions == null)
                    device.KeyFunctions = new ArrayList();
                else
                    device.KeyFunctions.clear();
                if(keyCount > 0)
                {
                    // The array is sized from keyCount, and Parcel.readIntArray throws when the
                    // stored length differs. In that case the outer catch prints the error, and
                    // Functions holds keyCount zeros. With keyCount 3 and a stored length of 3,
                    // all three codes are filled.
                    device.Functions = new int[keyCount];
                    parcel.readIntArray(device.Functions);
                    // dataAvail() is the number of unread bytes. The IRFunction array is read only
                    // when something follows the codes, so data that ends right after them still
                    // gives a device with an empty KeyFunctions list.
                    if(parcel.dataAvail() > 0)
                    {
                        try
                        {
                            Parcelable functionParcelables[] = parcel.readParcelableArray(IRFunction.class.getClassLoader());
                            if(functionParcelables != null)
                            {
                                int functionLength = functionParcelables.length;
                                for(int k = 0; k < functionLength; k++)
                                {
                                    Parcelable functionParcelable = functionParcelables[k];
                                    // As in case 0, a wrongly typed element is caught and printed,
                                    // and the elements already added remain.
                                    device.KeyFunctions.add((IRFunction)functionParcelable);
                                }

                            }
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return device;

        case 5:
            // DeviceInfo reads its own fields from the parcel inside its constructor.
            DeviceInfo deviceInfo = new DeviceInfo(parcel);
            return deviceInfo;

        case 6:
            IRAction irAction = new IRAction();
            irAction.DeviceId = 0;
            irAction.Function = 0;
            irAction.Duration = 0;
            try
            {
                // Three ints in the order DeviceId, Function, Duration. Each stays 0 if reading
                // stops early.
                irAction.DeviceId = parcel.readInt();
                irAction.Function = parcel.readInt();
                irAction.Duration = parcel.readInt();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return irAction;

        case 7:
            IRFunction irFunction = new IRFunction();
            irFunction.Name = "";
            irFunction.Id = 0;
            irFunction.IsLearned = false;
            irFunction.LearnedCode = 0;
            try
            {
                irFunction.Id = parcel.readInt();
                irFunction.Name = parcel.readString();
                irFunction.IsLearned = parcel.readInt() == 1;
                // The code is read as a full int but kept as a short, so values outside -32768 to
                // 32767 wrap. For example, 70000 becomes 70000 - 65536 = 4464.
                irFunction.LearnedCode = (short)parcel.readInt();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return irFunction;

        case 8:
            LearnedIRData learnedData = new LearnedIRData();
            learnedData.Id = 0;
            learnedData.Data = null;
            try
            {
                learnedData.Id = parcel.readInt();
                // createByteArray reads a length and then the bytes, and a stored length of -1
                // gives null. An exception here also leaves Data at its null default.
                learnedData.Data = parcel.createByteArray();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return learnedData;

        case 9:
            // The media item parses its own layout in its parcel constructor.
            MediaBrowserCompat$MediaItem mediaItem = new MediaBrowserCompat$MediaItem(parcel);
            return mediaItem;

        case 10:
            // Reads a framework MediaDescription with the framework's CREATOR, then converts it to
            // the compat type. The parcel must therefore hold the framework's layout, not a
            // compat-specific one.
            MediaDescriptionCompat mediaDescription = MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
            return mediaDescription;

        case 11:
            // MediaMetadataCompat reads its own data through its parcel constructor.
            MediaMetadataCompat mediaMetadata = new MediaMetadataCompat(parcel);
            return mediaMetadata;

        case 12:
            MediaSessionCompat$QueueItem queueItem = new MediaSessionCompat$QueueItem(parcel);
            return queueItem;

        case 13:
            // A null class loader makes Parcel fall back to its default loader. The inner
            // parcelable is then wrapped in a Token with no extra binder supplied.
            Parcelable tokenParcelable = parcel.readParcelable(null);
            MediaSessionCompat$Token token = new MediaSessionCompat$Token(tokenParcelable, null);
            return token;

        case 14:
            // There is no try/catch here, so a failed read throws to the caller, unlike in the
            // remote-control branches. The five ints must arrive in exactly this order.
            ParcelableVolumeInfo volumeInfo = new ParcelableVolumeInfo();
            volumeInfo.volumeType = parcel.readInt();
            volumeInfo.controlType = parcel.readInt();
            volumeInfo.maxVolume = parcel.readInt();
            volumeInfo.currentVolume = parcel.readInt();
            volumeInfo.audioStream = parcel.readInt();
            return volumeInfo;

        case 15:
            // PlaybackStateCompat parses its own fields in its parcel constructor.
            PlaybackStateCompat playbackState = new PlaybackStateCompat(parcel);
            return playbackState;

        case 16:
            // The int is read first and the float second, because Java evaluates constructor
            // arguments left to right. Swapping the two arguments would change which bytes each
            // one takes.
            RatingCompat rating = new RatingCompat(parcel.readInt(), parcel.readFloat());
            return rating;

        case 17:
            // Only field 2 is kept, as a Bundle. A message without field 2 yields a RemoteMessage
            // built from null.
            Bundle messageData = null;
            int messageEnd = SafeParcelReader.validateObjectHeader(parcel);
            do
            {
                if(parcel.dataPosition() >= messageEnd)
                    break;
                int header = SafeParcelReader.readHeader(parcel);
                switch(SafeParcelReader.getFieldId(header))
                {
                case 2:
                    messageData = SafeParcelReader.createBundle(parcel, header);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            } while(true);
            SafeParcelReader.ensureAtEnd(parcel, messageEnd);
            return new RemoteMessage(messageData);

        case 18:
            ResultReceiver resultReceiver = new ResultReceiver();
            IBinder binder = parcel.readStrongBinder();
            // reading this static field makes sure the stub class is initialized
            int stubCode = ResultReceiverStub.code;
            SupportResultReceiver supportResultReceiver = null;
            // A parcel that carried a null binder skips this block and leaves mReceiver null.
            if(binder != null)
            {
                // queryLocalInterface returns the implementing object when the binder lives in
                // this process and answers to this descriptor. Otherwise the binder is wrapped in
                // a RemoteCallbackProxy that keeps it in its remote field.
                IInterface localInterface = binder.queryLocalInterface(SupportResultReceiver.DESCRIPTOR);
                if(localInterface instanceof SupportResultReceiver)
                {
                    supportResultReceiver = (SupportResultReceiver)localInterface;
                } else
                {
                    RemoteCallbackProxy remoteCallbackProxy = new RemoteCallbackProxy();
                    supportResultReceiver = remoteCallbackProxy;
                    remoteCallbackProxy.remote = binder;
                }
            }
            resultReceiver.mReceiver = supportResultReceiver;
            return resultReceiver;

        case 19:
            SetupMapResult setupResult = new SetupMapResult();
            // The -1 defaults and the empty label remain for any field not reached before an
            // exception. For example, a failure reading FunctionId leaves FunctionId through
            // CurrentCandidatesCount at -1 and FunctionLabel empty, while Status keeps its read
            // value.
            setupResult.Status = -1;
            setupResult.FunctionId = -1;
            setupResult.CurrentBestMatchCodeIndex = -1;
            setupResult.CurrentTestKeyIndex = -1;
            setupResult.CurrentCandidatesCount = -1;
            setupResult.FunctionLabel = "";
            try
            {
                setupResult.Status = parcel.readInt();
                setupResult.FunctionId = parcel.readInt();
                setupResult.CurrentBestMatchCodeIndex = parcel.readInt();
                setupResult.CurrentTestKeyIndex = parcel.readInt();
                setupResult.CurrentCandidatesCount = parcel.readInt();
                setupResult.FunctionLabel = parcel.readString();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return setupResult;

        case 20:
            // WrappedParcelable reads its own contents in its parcel constructor.
            WrappedParcelable wrappedParcelable = new WrappedParcelable(parcel);
            return wrappedParcelable;

        case 21:
            // Two long fields, ids 1 and 2, become the zzz constructor arguments in that order.
            // Either one is 0L when absent.
            int metadataEnd = SafeParcelReader.validateObjectHeader(parcel);
            long metadataFirst = 0L;
            long metadataSecond = 0L;
            do
            {
                if(parcel.dataPosition() >= metadataEnd)
                    break;
                int header = SafeParcelReader.readHeader(parcel);
                switch(SafeParcelReader.getFieldId(header))
                {
                case 1:
                    metadataFirst = SafeParcelReader.readLong(parcel, header);
                    break;

                case 2:
                    metadataSecond = SafeParcelReader.readLong(parcel, header);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            } while(true);
            SafeParcelReader.ensureAtEnd(parcel, metadataEnd);
            zzz metadata = new zzz(metadataFirst, metadataSecond);
            return metadata;

        case 22:
            // Fields 1 to 6 map in order to the six zzae constructor arguments. Ids 1 and 6 are
            // typed lists built with their element types' CREATORs, and any absent field stays
            // null.
            int resolverEnd = SafeParcelReader.validateObjectHeader(parcel);
            List resolverPhoneInfos = null;
            zzag resolverZzag = null;
            String resolverText = null;
            zze resolverZze = null;
            zzx resolverZzx = null;
            List resolverTotpInfos = null;
            do
            {
                if(parcel.dataPosition() >= resolverEnd)
                    break;
                int header = SafeParcelReader.readHeader(parcel);
                switch(SafeParcelReader.getFieldId(header))
                {
                case 1:
                    resolverPhoneInfos = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
                    break;

                case 2:
                    resolverZzag = SafeParcelReader.createParcelable(parcel, header, zzag.CREATOR);
                    break;

                case 3:
                    resolverText = SafeParcelReader.createString(parcel, header);
                    break;

                case 4:
                    resolverZze = SafeParcelReader.createParcelable(parcel, header, com.google.firebase.auth.zze.CREATOR);
                    break;

                case 5:
                    resolverZzx = SafeParcelReader.createParcelable(parcel, header, zzx.CREATOR);
                    break;

                case 6:
                    resolverTotpInfos = SafeParcelReader.createTypedList(parcel, header, TotpMultiFactorInfo.CREATOR);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            } while(true);
            SafeParcelReader.ensureAtEnd(parcel, resolverEnd);
            return new zzae(resolverPhoneInfos, resolverZzag, resolverText, resolverZze, resolverZzx, resolverTotpInfos);

        case 23:
            // Ids 1 to 5 are two strings, a phone list, a TOTP list and a zzx, and they pass to
            // zzag in id order. Any id not present stays null.
            int sessionEnd = SafeParcelReader.validateObjectHeader(parcel);
            String sessionFirst = null;
            String sessionSecond = null;
            List sessionPhoneInfos = null;
            List sessionTotpInfos = null;
            zzx sessionZzx = null;
            do
            {
                if(parcel.dataPosition() >= sessionEnd)
                    break;
                int header = SafeParcelReader.readHeader(parcel);
                switch(SafeParcelReader.getFieldId(header))
                {
                case 1:
                    sessionFirst = SafeParcelReader.createString(parcel, header);
                    break;

                case 2:
                    sessionSecond = SafeParcelReader.createString(parcel, header);
                    break;

                case 3:
                    sessionPhoneInfos = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
                    break;

                case 4:
                    sessionTotpInfos = SafeParcelReader.createTypedList(parcel, header, TotpMultiFactorInfo.CREATOR);
                    break;

                case 5:
                    sessionZzx = SafeParcelReader.createParcelable(parcel, header, zzx.CREATOR);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            } while(true);
            SafeParcelReader.ensureAtEnd(parcel, sessionEnd);
            zzag session = new zzag(sessionFirst, sessionSecond, sessionPhoneInfos, sessionTotpInfos, sessionZzx);
            return session;

        case 24:
            // One string field, id 1. Without it the credential is built with null.
            int githubEnd = SafeParcelReader.validateObjectHeader(parcel);
            String githubValue = null;
            do
            {
                if(parcel.dataPosition() >= githubEnd)
                    break;
                int header = SafeParcelReader.readHeader(parcel);
                switch(SafeParcelReader.getFieldId(header))
                {
                case 1:
                    githubValue = SafeParcelReader.createString(parcel, header);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            } while(true);
            SafeParcelReader.ensureAtEnd(parcel, githubEnd);
            return new GithubAuthCredential(githubValue);

        case 25:
            // Ids 1 and 2 become the first and second constructor strings, and either may be null
            // when absent.
            int googleEnd = SafeParcelReader.validateObjectHeader(parcel);
            String googleFirst = null;
            String googleSecond = null;
            do
            {
                if(parcel.dataPosition() >= googleEnd)
                    break;
                int header = SafeParcelReader.readHeader(parcel);
                switch(SafeParcelReader.getFieldId(header))
                {
                case 1:
                    googleFirst = SafeParcelReader.createString(parcel, header);
                    break;

                case 2:
                    googleSecond = SafeParcelReader.createString(parcel, header);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            } while(true);
            SafeParcelReader.ensureAtEnd(parcel, googleEnd);
            return new GoogleAuthCredential(googleFirst, googleSecond);

        case 26:
            // Field ids do not match constructor positions here. Id 4 goes third, id 6 fourth, and
            // the id 5 boolean goes last. Id 3 has no case and is skipped like any unknown field.
            int phoneEnd = SafeParcelReader.validateObjectHeader(parcel);
            String phoneFirst = null;
            String phoneSecond = null;
            String phoneThird = null;
            String phoneFourth = null;
            boolean phoneFlag = false;
            do
            {
                if(parcel.dataPosition() >= phoneEnd)
                    break;
                int header = SafeParcelReader.readHeader(parcel);
                switch(SafeParcelReader.getFieldId(header))
                {
                case 1:
                    phoneFirst = SafeParcelReader.createString(parcel, header);
                    break;

                case 2:
                    phoneSecond = SafeParcelReader.createString(parcel, header);
                    break;

                case 4:
                    phoneThird = SafeParcelReader.createString(parcel, header);
                    break;

                case 5:
                    phoneFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 6:
                    phoneFourth = SafeParcelReader.createString(parcel, header);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            } while(true);
            SafeParcelReader.ensureAtEnd(parcel, phoneEnd);
            return new PhoneAuthCredential(phoneFirst, phoneSecond, phoneThird, phoneFourth, phoneFlag);

        case 27:
            // Strings at ids 1, 2 and 4 default to null, and the long at id 3 defaults to 0L. All
            // four go to the constructor in id order.
            int phoneInfoEnd = SafeParcelReader.validateObjectHeader(parcel);
            String phoneInfoFirst = null;
            String phoneInfoSecond = null;
            long phoneInfoLong = 0L;
            String phoneInfoFourth = null;
            do
            {
                if(parcel.dataPosition() >= phoneInfoEnd)
                    break;
                int header = SafeParcelReader.readHeader(parcel);
                switch(SafeParcelReader.getFieldId(header))
                {
                case 1:
                    phoneInfoFirst = SafeParcelReader.createString(parcel, header);
                    break;

                case 2:
                    phoneInfoSecond = SafeParcelReader.createString(parcel, header);
                    break;

                case 3:
                    phoneInfoLong = SafeParcelReader.readLong(parcel, header);
                    break;

                case 4:
                    phoneInfoFourth = SafeParcelReader.createString(parcel, header);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            } while(true);
            SafeParcelReader.ensureAtEnd(parcel, phoneInfoEnd);
            PhoneMultiFactorInfo phoneMultiFactorInfo = new PhoneMultiFactorInfo(phoneInfoFirst, phoneInfoSecond, phoneInfoLong, phoneInfoFourth);
            return phoneMultiFactorInfo;

        case 28:
            // One string field, id 1, which is null when absent.
            int playGamesEnd = SafeParcelReader.validateObjectHeader(parcel);
            String playGamesValue = null;
            do
            {
                if(parcel.dataPosition() >= playGamesEnd)
                    break;
                int header = SafeParcelReader.readHeader(parcel);
                switch(SafeParcelReader.getFieldId(header))
                {
                case 1:
                    playGamesValue = SafeParcelReader.createString(parcel, header);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            } while(true);
            SafeParcelReader.ensureAtEnd(parcel, playGamesEnd);
            PlayGamesAuthCredential playGamesAuthCredential = new PlayGamesAuthCredential(playGamesValue);
            return playGamesAuthCredential;
        }
    }

    /**
     * Returns a new array of i null entries, typed for the same class that createFromParcel
     * builds. Parcel fills such arrays with createFromParcel's results, so the two switches must
     * stay in step or storing an element throws ArrayStoreException. A negative i throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i)
    {
        switch(creatorType)
        {
        // This is the same fallback as createFromParcel: any unlisted creatorType gets a
        // TotpMultiFactorInfo array.
        default:
            return new TotpMultiFactorInfo[i];

        case 0:
            return new AirConDevice[i];

        case 1:
            return new AirConFunction[i];

        case 2:
            return new AirConState[i];

        case 3:
            return new AirConWidgetStatus[i];

        case 4:
            return new Device[i];

        case 5:
            return new DeviceInfo[i];

        case 6:
            return new IRAction[i];

        case 7:
            return new IRFunction[i];

        case 8:
            return new LearnedIRData[i];

        case 9:
            return new MediaBrowserCompat$MediaItem[i];

        case 10:
            return new MediaDescriptionCompat[i];

        case 11:
            return new MediaMetadataCompat[i];

        case 12:
            return new MediaSessionCompat$QueueItem[i];

        case 13:
            return new MediaSessionCompat$Token[i];

        case 14:
            return new ParcelableVolumeInfo[i];

        case 15:
            return new PlaybackStateCompat[i];

        case 16:
            return new RatingCompat[i];

        case 17:
            return new RemoteMessage[i];

        case 18:
            return new ResultReceiver[i];

        case 19:
            return new SetupMapResult[i];

        case 20:
            return new WrappedParcelable[i];

        case 21:
            return new zzz[i];

        case 22:
            return new zzae[i];

        case 23:
            return new zzag[i];

        case 24:
            return new GithubAuthCredential[i];

        case 25:
            return new GoogleAuthCredential[i];

        case 26:
            return new PhoneAuthCredential[i];

        case 27:
            return new PhoneMultiFactorInfo[i];

        case 28:
            return new PlayGamesAuthCredential[i];
        }
    }

    /**
     * Set once in the constructor and read by both switch statements, so each instance serves one
     * type for its whole life.
     */
    public final int creatorType;

    /**
     * Any int is accepted. Numbers outside 0 to 28 are not rejected and select the
     * TotpMultiFactorInfo fallback.
     */
    public ParcelableCreator(int i)
    {
        creatorType = i;
    }
}
