package app.chat.conversation

import android.app.Activity
import android.content.Intent
import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.media.MediaMetadataRetriever
import app.videocompress.VideoCompressFragment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import android.media.MediaFormat
import video.compression.CompressionState
import app.files.FileStore
import app.config.MapsHostInterceptor
import app.location.pick.PickLocationFragment
import app.location.search.SearchPlacesFragment
import chat.attachment.LocationAttachment
import com.google.android.libraries.places.api.net.PlacesClient
import androidx.room.Room
import app.chat.dao.named.updateProfile
import app.chat.list.ChatsFragment
import app.chat.list.OpenChatDetailsFunction
import app.contact.EntityMappers
import app.obrilio.ObriLioFragment
import app.state.Migrations
import app.state.ResultHolder
import app.ui.photopicker.PickAttachmentsBottomSheetDialog
import java.io.File
import java.util.Base64
import kotlinx.coroutines.runBlocking
import mapper.ContactConverter
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity
import o.chappme.chapp.android.ui.host.HostActivity
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.HostRun.find
import o.chappme.chapp.android.ui.host.HostRun.query
import o.chappme.chapp.android.ui.host.HostRun.shown
import o.chappme.chapp.android.ui.host.HostRun.until
import o.chappme.chapp.android.ui.host.Layouts
import app.resources.PreferenceStore
import app.secure.crypto.KeyStoreCipher
import app.secure.crypto.MessageCipher
import chat.attachment.FileAttachment
import kotlinx.serialization.json.Json
import app.message2.ChatType
import app.message2.MessageContent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import app.account.showsPhoto
import okhttp3.FormBody
import org.robolectric.android.controller.ActivityController
import androidx.recyclerview.widget.RecyclerView
import app.sharing2.SharingListFragment
import app.preview.FilePreviewFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.whispersystems.curve25519.Curve25519
import org.whispersystems.curve25519.Curve25519KeyPair
import stubs.server.StubServer
import timber.log.Timber

/**
 * Attachments in the 1:1 chat screen as HostActivity opens it, against the stub server: photos (gallery
 * or camera, through the crop screen), files and voice notes reach the server only as ciphertext; a
 * received photo is downloaded and decrypted by the app's worker; a voice note plays; a sent photo is
 * previewed and shared; a text shared from another app lands in the chat picked for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the screens decode and draw the real pictures
class ChatAttachmentsScreenTest {
    private lateinit var server: StubServer
    private lateinit var ann: String
    private lateinit var boToken: String
    private var boId = 0L
    private lateinit var host: ActivityController<HostActivity>
    private var annId = 0L
    private val bo: Curve25519KeyPair = Curve25519.getInstance(Curve25519.BEST).generateKeyPair()

    @Before
    fun start() {
        server = HostRun.startServer()
        // The device's file types, which Robolectric's MimeTypeMap starts without.
        shadowOf(MimeTypeMap.getSingleton()).apply {
            addExtensionMimeTypeMapping("jpg", "image/jpeg")
            addExtensionMimeTypeMapping("pdf", "application/pdf")
            addExtensionMimeTypeMapping("mp4", "video/mp4")
        }
        Robolectric.setupContentProvider(Gallery::class.java, Gallery.AUTHORITY)
    }

    @After
    fun stop() {
        Timber.uprootAll()
        ShadowMediaCodec.clearCodecs()
        HostRun.stop(server)
        // The key store stand-in was loaded in this class's own sandbox (native graphics): later tests add theirs.
        java.security.Security.removeProvider("AndroidKeyStore")
    }

    /** A photo picked from the gallery goes through the crop screen and is sent encrypted. */
    @Test
    fun aPhotoFromTheGalleryIsCroppedAndSentEncrypted() {
        val (activity, screen) = openChatWithBo()
        val photo = File(activity.cacheDir, "beach.jpg").apply { writeBytes(jpeg()) }

        screen.binding.chatDetailsInputLayout.chatDetailsAttach.performClick()
        val sheet = until { find(screen.childFragmentManager, PickAttachmentsBottomSheetDialog::class.java)?.binding }
        sheet.pickAttachmentPhotoBtn.performClick()
        pick(activity, Gallery.uri(photo))

        val crop = shown(activity, ObriLioFragment::class.java)
        crop.binding.cropTvChoosePhoto.performClick()

        assertSentEncrypted()
    }

    /** A photo taken with the camera (it writes to the file the app hands it) is cropped and sent encrypted. */
    @Test
    fun aPhotoFromTheCameraIsCroppedAndSentEncrypted() {
        val (activity, screen) = openChatWithBo()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

        screen.binding.chatDetailsInputLayout.chatDetailsAttach.performClick()
        val sheet = until { find(screen.childFragmentManager, PickAttachmentsBottomSheetDialog::class.java)?.binding }
        sheet.pickAttachmentCameraBtn.performClick()
        val camera = until { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        activity.contentResolver.openOutputStream(output)!!.use { it.write(jpeg()) }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)

        shown(activity, ObriLioFragment::class.java).binding.cropTvChoosePhoto.performClick()
        assertSentEncrypted()
    }

    /**
     * A sent photo's bubble opens the preview screen, whose share button hands the file to the system's chooser.
     * At 360x640dp the picture takes the space under the toolbar, share shows, no player (target/photo-preview.png).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aSentPhotoOpensInThePreviewAndIsSharedFromThere() {
        val (activity, screen) = openChatWithBo()
        val photo = File(activity.cacheDir, "beach.jpg").apply { writeBytes(jpeg()) }
        screen.viewModel.sendAttachmentMessage(photo.path)
        assertSentEncrypted()

        val list = screen.binding.chatDetailsRv
        until {
            HostRun.row(list, "")
            (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).takeIf { row -> row.findViewById<View>(R.id.myImageAttachmentIv) != null } }
        }.findViewById<View>(R.id.messageCellCv).performClick()
        val preview = shown(activity, FilePreviewFragment::class.java)
        val b = preview.binding
        Layouts.draw(activity, "target/photo-preview.png")
        assertEquals(View.GONE, b.mediaPreviewPlayer.visibility)
        Layouts.oneUnderAnother(b.mediaPreviewToolbarCl, b.mediaPreviewIv)
        assertEquals(Layouts.rect(preview.requireView()).bottom, Layouts.inWindow(b.mediaPreviewIv).bottom)
        assertTrue(b.mediaPreviewShareIv.drawable.intrinsicWidth > 0)
        assertEquals(255, (preview.requireView().background as android.graphics.drawable.ColorDrawable).alpha)
        Layouts.tappable(activity, listOf(preview.requireView(), b.mediaPreviewShareIv))
        b.mediaPreviewShareIv.performClick()

        val chooser = until { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("o.chappme.chapp.android.fileprovider", uri.authority)
        assertEquals(query("SELECT filePath FROM attachments WHERE filePath != ''")!!.let { File(it).length() },
            activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }.size.toLong())
    }

    /** A file picked through the attach sheet's "File" goes out as it is, encrypted. */
    @Test
    fun aPickedFileIsSentEncrypted() {
        val (activity, screen) = openChatWithBo()
        val notes = File(activity.cacheDir, "notes.pdf").apply { writeBytes("%PDF-1.4 minutes of the meeting".toByteArray()) }

        screen.binding.chatDetailsInputLayout.chatDetailsAttach.performClick()
        val sheet = until { find(screen.childFragmentManager, PickAttachmentsBottomSheetDialog::class.java)?.binding }
        sheet.pickAttachmentFileBtn.performClick()
        pick(activity, Gallery.uri(notes))

        val file = assertSentEncrypted()
        assertEquals("application/pdf", file.mimeType)
    }

    /**
     * A video picked from the gallery opens the compression screen, Cancel and Send in one bar over its player
     * (target/video-compress.png); its "Send" compresses it with the device's codecs, and the compressed video
     * goes out encrypted with a preview of its middle frame.
     */
    @Test
    @Config(shadows = [ContentRetriever::class], qualifiers = "w360dp-h640dp-xhdpi")
    fun aPickedVideoIsCompressedAndSentEncryptedWithItsPreview() {
        val (activity, screen) = openChatWithBo()
        val clip = File(activity.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(50_000) { (it * 7).toByte() }) }

        screen.binding.chatDetailsInputLayout.chatDetailsAttach.performClick()
        val sheet = until { find(screen.childFragmentManager, PickAttachmentsBottomSheetDialog::class.java)?.binding }
        sheet.pickAttachmentPhotoBtn.performClick()
        pick(activity, Gallery.uri(clip))

        val compress = shown(activity, VideoCompressFragment::class.java)
        Layouts.draw(activity, "target/video-compress.png")
        compress.binding.run {
            Layouts.sideBySide(cancelText, sendText)
            assertEquals(Layouts.rect(cancelText).top, Layouts.rect(sendText).top)
            Layouts.oneUnderAnother(sendText, player)
            // On a device with a 60 px status bar, the bar's words lie under it.
            app.account.statusBar(compress.requireView(), 60)
            HostRun.untilTrue { Layouts.rect(cancelText).top >= 60 && Layouts.rect(sendText).top >= 60 }
            Layouts.oneUnderAnother(sendText, player)
        }
        val picked = File(compress.requireArguments().getString(VideoCompressFragment.VIDEO_PATH)!!)
        // What the device's extractor finds in the picked video (its picture, then its sound), and the
        // device's codecs: the decoder gives the frames as they are, the encoder keeps every other byte.
        val source = DataSource.toDataSource(picked.path)
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 160, 120).apply {
            setLong(MediaFormat.KEY_DURATION, 2_000_000); setInteger(MediaFormat.KEY_BIT_RATE, 800_000)
        }, picked.readBytes().copyOfRange(0, 40_000))
        ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat("audio/mp4a-latm", 44_100, 1), picked.readBytes().copyOfRange(40_000, 50_000))
        ShadowMediaCodec.addDecoder("video/avc", ShadowMediaCodec.CodecConfig(8192, 8192) { input, output -> output.put(input) })
        ShadowMediaCodec.addEncoder("video/avc", ShadowMediaCodec.CodecConfig(8192, 8192) { input, output ->
            while (input.remaining() > 1) { output.put(input.get()); input.get() }
        })

        compress.requireView().findViewById<View>(R.id.compressTvSend).performClick()
        // The compressor works on its own thread; the file it wrote, once it is done, before the screen hears of it.
        while (CompressionState.running) Thread.sleep(5)
        val compressed = activity.getExternalFilesDir("chap_files")!!.listFiles()!!.single { it.isFile && it.name.endsWith("_clip.mp4") && it != picked }
        assertEquals(20_000L + 10_000L, compressed.length())
        // What the device's retriever reads from the compressed video: 160x120, 2 s, a green middle frame.
        ContentRetriever.video(compressed, 160, 120, 2000, android.graphics.Bitmap.createBitmap(160, 120, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.GREEN) })

        val video = assertSentEncrypted()
        assertEquals("video/mp4", video.mimeType)
        assertEquals(30_000, video.size)
        // The preview is the frame's BlurHash: its average colour (characters 2-5, base 83) is the frame's green.
        val base83 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~"
        assertEquals(0x00FF00, video.blurHash.substring(2, 6).fold(0) { sum, c -> sum * 83 + base83.indexOf(c) })

        // Back in the chat, the sent video has its bubble; a tap opens it in the preview's player.
        val list = shown(activity, ChatDetailsFragment::class.java).binding.chatDetailsRv
        until {
            HostRun.row(list, "")
            (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).takeIf { row -> row.findViewById<View>(R.id.myVideoAttachmentIv) != null } }
        }.findViewById<View>(R.id.messageCellCv).performClick()
        val preview = shown(activity, FilePreviewFragment::class.java)
        assertEquals(query("SELECT filePath FROM attachments WHERE album_message_id = ?", video.albumMessageID),
            preview.requireArguments().getString(FilePreviewFragment.FILE_PATH))
        // A video plays in the preview's player, not in its picture view.
        until { preview.requireView().findViewById<View>(R.id.mediaPreviewPlayer).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, preview.requireView().findViewById<View>(R.id.mediaPreviewIv).visibility)
    }

    /** A voice note recorded, stopped and sent from the input's recording buttons; the text input is back after it. */
    @Test
    fun aRecordedVoiceNoteIsSentEncrypted() {
        val (activity, screen) = openChatWithBo()
        record(activity, screen)

        val voice = assertSentEncrypted()
        assertTrue(voice.audioRecorded)
        val input = screen.binding.chatDetailsInputLayout
        until { input.chatDetailsInputRl.takeIf { it.visibility == View.VISIBLE && input.chatDetailsRecordAudioRl.visibility == View.GONE } }
    }

    /** A recorded voice note listened to before it goes: after Stop, Play plays the recorded file and shows Pause, Pause pauses it, Send sends it. */
    @Test
    @Config(shadows = [PacedAudioTrack::class])
    fun aRecordedVoiceNoteIsPlayedBeforeItIsSent() {
        val (activity, screen) = openChatWithBo()
        val file = recording(activity, screen)
        val middle = screen.binding.chatDetailsInputLayout.chatDetailsRecordAudioStop
        val label = { middle.findViewById<android.widget.TextView>(R.id.actionAudioTitle).text.toString() }
        middle.findViewById<View>(R.id.actionAudioBtn).performClick()
        until { label().takeIf { it == activity.getString(R.string.play) } }

        middle.findViewById<View>(R.id.actionAudioBtn).performClick()
        val player = screen.viewModel.commonAudioPlayback.player
        // The player's clock runs with the looper's.
        until { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); player.takeIf { it.isPlaying && label() == activity.getString(R.string.pause) } }
        assertEquals(Uri.fromFile(file), player.currentMediaItem!!.localConfiguration!!.uri)
        middle.findViewById<View>(R.id.actionAudioBtn).performClick()
        until { player.takeIf { !it.isPlaying && label() == activity.getString(R.string.play) } }

        screen.binding.chatDetailsInputLayout.chatDetailsRecordAudioSend.findViewById<View>(R.id.actionAudioBtn).performClick()
        assertTrue(assertSentEncrypted().audioRecorded)
        player.release() // its thread would run on into the next test
    }

    /**
     * The attach sheet opens again and again in the same chat: a photo, then a file, then a camera photo go out. At 360x640dp
     * its rows lie one under another, each the sheet's full width (target/attach-sheet.png), and a tap at Photo's empty right end picks a photo.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aPhotoThenAFileThenACameraPhotoAreSentFromTheSameChat() {
        val (activity, screen) = openChatWithBo()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val photo = File(activity.cacheDir, "beach.jpg").apply { writeBytes(jpeg()) }
        val notes = File(activity.cacheDir, "notes.pdf").apply { writeBytes("%PDF-1.4 minutes".toByteArray()) }
        val sheet = {
            val chat = shown(activity, ChatDetailsFragment::class.java)
            chat.binding.chatDetailsInputLayout.chatDetailsAttach.performClick()
            until { find(chat.childFragmentManager, PickAttachmentsBottomSheetDialog::class.java)?.takeIf { it.view?.isShown == true } }
        }

        sheet().let { Layouts.sheetRows(activity, it, "target/attach-sheet.png", it.binding.run {
            listOf(pickAttachmentCameraBtn, pickAttachmentFileBtn, pickAttachmentLocationBtn, pickAttachmentPhotoBtn) }, it.binding.pickAttachmentPhotoBtn) }
        pick(activity, Gallery.uri(photo))
        shown(activity, ObriLioFragment::class.java).binding.cropTvChoosePhoto.performClick()
        until { sentToBo().takeIf { it.size == 1 } }

        sheet().binding.pickAttachmentFileBtn.performClick()
        pick(activity, Gallery.uri(notes))
        until { sentToBo().takeIf { it.size == 2 } }

        sheet().binding.pickAttachmentCameraBtn.performClick()
        val camera = until { shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE } }
        activity.contentResolver.openOutputStream(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(jpeg()) }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        shown(activity, ObriLioFragment::class.java).binding.cropTvChoosePhoto.performClick()
        until { sentToBo().takeIf { it.size == 3 } }
    }

    /**
     * A location from Bo and one sent from the chat (a place found by search, picked on the map
     * screen): each bubble shows its place's name and address, and a tap hands it to the maps app.
     */
    @Test
    fun aReceivedAndASentLocationShowTheirPlaceAndOpenTheMap() {
        PlacesClient.PLACES.add(PlacesClient.Place("tv-tower", "TV Tower", "Panoramastrasse 1A, 10178 Berlin, Germany", 52.5208, 13.4094))
        System.setProperty(MapsHostInterceptor.MAPS_URL_PROPERTY, server.baseUrl())
        try {
            val (activity, screen) = openChatWithBo(accepted = true)
            val place = LocationAttachment("bo-place", "museum", "Museum Island", "Bodestrasse 1, 10178 Berlin, Germany", 52.5169, 13.4019, "")
            post(boToken, annId, "bo-place", sealFromBo(MessageContent("", 0L, place, null, ChatType.PRIVATE, "Bo", false)))

            screen.binding.chatDetailsInputLayout.chatDetailsAttach.performClick()
            until { find(screen.childFragmentManager, PickAttachmentsBottomSheetDialog::class.java)?.takeIf { it.view != null }?.binding }
                .pickAttachmentLocationBtn.performClick()
            shown(activity, PickLocationFragment::class.java).getBinding().selectLocationToolbar.menu.performIdentifierAction(R.id.search_action, 0)
            val search = shown(activity, SearchPlacesFragment::class.java)
            search.getBinding().searchPlacesEt.setText("tower")
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150)) // the field's 100 ms debounce
            HostRun.tap(search.getBinding().searchPlacesRv, "TV Tower")
            val picker = shown(activity, PickLocationFragment::class.java)
            until { picker.getViewModel().currentLocation?.takeIf { it.latitude == 52.5208 } }
            val map = picker.getBinding().mapView
            until { (0 until map.childCount).map { map.getChildAt(it) }.lastOrNull { it.hasOnClickListeners() } }.performClick()

            val list = shown(activity, ChatDetailsFragment::class.java).binding.chatDetailsRv
            for ((name, address, id) in listOf(
                Triple("Museum Island", "Bodestrasse 1, 10178 Berlin, Germany", R.id.interlocutorLocationAddressTv),
                Triple("TV Tower", "Panoramastrasse 1A, 10178 Berlin, Germany", R.id.myLocationAddressTv)
            )) {
                var row: View = until { HostRun.row(list, name) }
                while (row.parent !== list) row = row.parent as View
                assertEquals(address, row.findViewById<android.widget.TextView>(id).text.toString())
                row.findViewById<View>(R.id.messageCellCv).performClick()
                val maps = until { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
                assertTrue(maps.dataString, maps.dataString!!.contains(if (name == "TV Tower") "52.5208" else "52.5169"))
            }
        } finally {
            PlacesClient.PLACES.clear()
            System.clearProperty(MapsHostInterceptor.MAPS_URL_PROPERTY)
        }
    }

    /** Bo's photo comes over the socket; the app's download worker fetches and decrypts it to the same bytes. */
    @Test
    fun aReceivedPhotoIsDownloadedAndDecrypted() {
        openChatWithBo(accepted = true)
        val original = jpeg()

        val clientId = sendFromBo(original, "sunset.jpg", "image/jpeg")

        val path = until { query("SELECT filePath FROM attachments WHERE album_message_id = ? AND filePath != ''", clientId) }
        assertArrayEquals(original, until { File(path).takeIf { it.length() == original.size.toLong() } }.readBytes())
    }

    /** Bo's document waits for a tap: the tap downloads and decrypts it, the next opens it in a viewer. */
    @Test
    fun aReceivedDocumentIsDownloadedOnTapAndOpened() {
        val (activity, screen) = openChatWithBo(accepted = true)
        val original = "%PDF-1.4 the agenda".toByteArray()
        val clientId = sendFromBo(original, "agenda.pdf", "application/pdf")

        val list = screen.binding.chatDetailsRv
        val cell = {
            until {
                HostRun.row(list, "")
                (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).takeIf { row -> row.findViewById<View>(R.id.interlocutorDocLl) != null } }
            }.findViewById<View>(R.id.interlocutorDocCellCv)
        }
        val bubble = cell()
        assertEquals("", query("SELECT filePath FROM attachments WHERE album_message_id = ?", clientId))
        bubble.performClick()
        val path = until { query("SELECT filePath FROM attachments WHERE album_message_id = ? AND filePath != ''", clientId) }
        assertArrayEquals(original, until { File(path).takeIf { it.length() == original.size.toLong() } }.readBytes())

        until { query("SELECT sendStatus FROM messages WHERE client_id = ? AND sendStatus = 2", clientId) }
        // The started activities before it (the start's permission requests) are not the viewer; a
        // tap on a row the list has just rebound does nothing, so the tap is repeated until it opens.
        val viewer = until { cell().performClick(); shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertArrayEquals(original, activity.contentResolver.openInputStream(viewer.data!!)!!.use { it.readBytes() })
    }

    /** A sent voice note plays when its bubble is tapped: the player's state turns to playing that file. */
    @Test
    @Config(shadows = [PacedAudioTrack::class]) // so that it is still playing when looked at
    fun aVoiceNotePlaysFromItsBubble() {
        val (activity, screen) = openChatWithBo()
        record(activity, screen)
        assertSentEncrypted()

        val list = screen.binding.chatDetailsRv
        val cell = until {
            HostRun.row(list, "")
            (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).takeIf { row -> row.findViewById<View>(R.id.myAudioPlayBtn) != null } }
        }.findViewById<View>(R.id.messageCellCv)
        val playback = screen.audioPlayer.value
        // A tap on a row the list has just rebound does nothing: tapped again each second until it plays.
        var tapped = 0L
        until {
            if (!playback.state.playing && System.currentTimeMillis() - tapped > 1000) { cell.performClick(); tapped = System.currentTimeMillis() }
            playback.state.takeIf { it.playing && File(it.id!!).exists() }
        }
        playback.pause()
    }

    /**
     * Bo's voice note and photo in the accepted chat, sent while Ann's app was closed (its socket too): the pushes store them,
     * and once the app opens the note plays the sent bytes and the photo shows, each once (target/chat-catchup.png); a second
     * start brings none again.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun filesSentWhileTheAppWasClosedArriveWhenItOpens() {
        signedInWithBo()
        val chatId = HostRun.acceptedChat(server, ann, boId, boToken) // Ann wrote first (on another device), and Bo accepted
        HostRun.call(Request.Builder().url(server.baseUrl() + "users/fcm").header("Authorization", "Bearer $ann")
            .post(FormBody.Builder().add("fcm_registration_id", "fcm-ann").build()).build())
        val first = HostRun.started(null) // no chats stored: the app asks for the chat list, which brings Bo's
        until { query("SELECT chatStatus FROM chats WHERE profile_id = ? AND chatStatus = 2", "$boId") }
        HostRun.closed(first)

        val wav = HostRun.silentWav(3)
        sendFromBo(wav, "note.wav", "application/chapp-audio-message", 3000)
        sendFromBo(jpeg(), "photo.jpg", "image/jpeg")
        HostRun.pushed(server, "fcm-ann")
        val rows = "SELECT COUNT(*) || '/' || (SELECT COUNT(*) FROM attachments) FROM messages WHERE chat_id = ?"
        until { query(rows, chatId)?.takeIf { it == "2/2" } }

        host = HostRun.started(null)
        val screen = chatWithBo(host.get())
        val list = screen.binding.chatDetailsRv
        val playback = screen.audioPlayer.value
        assertArrayEquals(wav, HostRun.playedNote(list, playback, R.id.interlocutorAudioPlayBtn))
        showsPhoto(HostRun.rowWith(list, R.id.interlocutorImageAttachmentIv).findViewById(R.id.interlocutorImageAttachmentIv))
        Layouts.draw(host.get(), "target/chat-catchup.png")
        playback.player().release() // its thread would run on into the next test
        assertEquals("2/2", query(rows, chatId))
        HostRun.closed(host)
        HostRun.startedAgain()
        assertEquals("2/2", query(rows, chatId))
    }

    /**
     * Text shared from another app while the app runs (Bo's chat, accepted earlier, synced at the
     * start) goes through the sharing list into the chat picked there, and is sent there.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun textSharedFromAnotherAppLandsInThePickedChat() {
        signedInWithBo()
        // Bo wrote first (sealed for this device's key), and Ann accepted the chat earlier.
        val hello = sealFromBo(MessageContent("Hello Ann", 0L, null, null, ChatType.PRIVATE, "Bo", false))
        val chatId = Regex("\"chat_id\":(\\d+)").find(post(boToken, annId, "hello", hello))!!.groupValues[1]
        HostRun.call(Request.Builder().url(server.baseUrl() + "chats/$chatId?action=accept").header("Authorization", "Bearer $ann")
            .put("".toRequestBody(null)).build())
        host = Robolectric.buildActivity(HostActivity::class.java).setup()
        until { query("SELECT chatStatus FROM chats WHERE profile_id = ? AND chatStatus = 2", boId.toString()) }

        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look at this")
        assertEquals(HostActivity::class.java.name, HostRun.app.packageManager.resolveActivity(send, 0)!!.activityInfo.name)
        host.newIntent(send)
        val sharing = shown(host.get(), SharingListFragment::class.java)
        val list = sharing.requireView().findViewById<RecyclerView>(R.id.sharingChatsRv)
        var row: View = until { HostRun.row(list, "Bo ") }
        while (row.parent !== list) row = row.parent as View
        // At 360x640dp: back and search on top, the account tabs (each word on one line), the rows with the avatar beside the name (target/forward-picker.png).
        val pager = find(host.get().supportFragmentManager, app.sharing.pager.SharingPagerListFragment::class.java)!!.binding
        // Bo's message raises the host's in-app banner when it comes (it may come while the screen is drawn): each banner
        // leaves after its time.
        until {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(app.notification.HostUiController.SHOW_MILLIS))
            Layouts.draw(host.get(), "target/forward-picker.png")
            runCatching { Layouts.tappable(host.get(), listOf(pager.root, pager.backButton, pager.searchButton, row)) }.isSuccess.takeIf { it }
        }
        Layouts.sideBySide(pager.backButton, pager.searchButton)
        Layouts.oneUnderAnother(pager.backButton, pager.tabs, row)
        Layouts.sideBySide(row.findViewById(R.id.shareChatItemIv), row.findViewById(R.id.shareChatItemNameTv))
        assertTrue(Layouts.rect(row.findViewById(R.id.shareChatItemIv)).width() >= Layouts.rect(row.findViewById(R.id.shareChatItemIv)).height())
        views(pager.tabs).filterIsInstance<android.widget.TextView>().forEach { assertEquals(it.text.toString(), 1, it.lineCount) }
        row.performClick()

        val chat = shown(host.get(), ChatDetailsFragment::class.java)
        assertEquals(boId, chat.requireArguments().getLong(ChatDetailsFragment.CHAT_INTERLOCUTOR))
        // Sent in Bo's chat, and taken by the server (send status 2).
        until { query("SELECT sendStatus FROM messages JOIN text_content ON message_id = client_id WHERE text = ? AND chat_id = ? AND sendStatus = 2", "Look at this", chatId) }
    }

    /** The view and all views under it. */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Records a voice note from the input's buttons and sends it. */
    private fun record(activity: HostActivity, screen: ChatDetailsFragment) {
        recording(activity, screen)
        screen.binding.chatDetailsInputLayout.chatDetailsRecordAudioSend.findViewById<View>(R.id.actionAudioBtn).performClick()
    }

    /** Starts recording a voice note from the input's button: the file it is recorded to. */
    private fun recording(activity: HostActivity, screen: ChatDetailsFragment): File {
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val input = screen.binding.chatDetailsInputLayout
        input.chatDetailsStartRecording.performClick()
        until { input.chatDetailsRecordAudioRl.takeIf { it.visibility == View.VISIBLE } }
        // What the microphone gave, where the recorder writes it (Robolectric's recorder writes nothing).
        return FileStore(activity).getAudioFile("private_$boId").apply { parentFile!!.mkdirs(); writeBytes(wav()) }
    }

    /** One second of a 440 Hz tone, as a 16-bit mono PCM WAV file. */
    private fun wav(): ByteArray {
        val rate = 8000
        val pcm = java.nio.ByteBuffer.allocate(rate * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        repeat(rate) { pcm.putShort((Math.sin(2 * Math.PI * 440 * it / rate) * 8000).toInt().toShort()) }
        val out = java.nio.ByteBuffer.allocate(44 + rate * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        out.put("RIFF".toByteArray()).putInt(36 + rate * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(rate).putInt(rate * 2).putShort(2).putShort(16).put("data".toByteArray()).putInt(rate * 2).put(pcm.array())
        return out.array()
    }

    /**
     * A file from Bo as his app sends it: uploaded encrypted under a fresh key (the app's upload use
     * case, as Bo), and the message sealed for this device's key. The X25519 agreement of Bo's
     * private key and this device's public one is the one this device's cipher makes from Bo's
     * public key, so the app's own cipher seals it here. Answers the message's client id.
     */
    private fun sendFromBo(bytes: ByteArray, name: String, mime: String, millis: Int = 0): String {
        val clientId = java.util.UUID.randomUUID().toString().uppercase()
        val file = HostRun.uploadedFile(server, boToken, bytes, name, mime, clientId, millis)
        post(boToken, annId, clientId, sealFromBo(MessageContent("", 0L, file, null, ChatType.PRIVATE, "Bo", false)))
        return clientId
    }

    private fun sealFromBo(content: MessageContent): String =
        MessageCipher(KeyStoreCipher(HostRun.app, PreferenceStore(HostRun.app), Json)).encryptMessage(Base64.getEncoder().encodeToString(bo.publicKey), content)

    /** A message through the stub, as the token's user: its answer. */
    private fun post(token: String, to: Long, clientId: String, sealed: String): String {
        val body = """{"message":{"destination":$to,"client_id":"$clientId","content":"$sealed","edited":false}}"""
        return HostRun.call(Request.Builder().url(server.baseUrl() + "messages").header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType())).build())
    }

    /**
     * The one message Bo got, opened with his key (the agreement is the same both ways): its file on
     * the stub is ciphertext of the sent file, 8 IV bytes longer, and the message carries its key.
     */
    private fun assertSentEncrypted(): FileAttachment {
        val content = until { sentToBo().singleOrNull() }
        val keyStore = KeyStoreCipher(HostRun.app, PreferenceStore(HostRun.app), Json)
        val file = MessageCipher(keyStore).decryptMessage(Base64.getEncoder().encodeToString(bo.publicKey), content).attachment as FileAttachment
        val sent = File(query("SELECT filePath FROM attachments WHERE album_message_id = ?", file.albumMessageID)!!).readBytes()
        val link = Regex("\"location\":\"([^\"]+)\"").find(HostRun.get(server, "attachments/${file.id}", ann))!!.groupValues[1]
        val stored = OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { it.body!!.bytes() }
        assertEquals(sent.size + 8, stored.size)
        assertFalse(stored.copyOfRange(8, stored.size).contentEquals(sent))
        assertFalse(file.key.isEmpty())
        return file
    }

    /** The ciphertexts of the messages the stub holds for Bo, as it lists them in his notifications. */
    private fun sentToBo(): List<String> =
        Regex("\\{\"client_id\"[^}]*\"content\":\"([^\"]+)\"").findAll(HostRun.get(server, "notifications", boToken)).map { it.groupValues[1] }.toList()

    /** The picker's answer, as the system hands it back to the activity that asked. */
    private fun pick(activity: HostActivity, uri: Uri) {
        val asked = until { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** A small real JPEG. */
    private fun jpeg(): ByteArray {
        val bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(android.graphics.Color.BLUE)
        return java.io.ByteArrayOutputStream().also { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    /** Ann signed in here with Bo (a key on the stub) among her stored profiles. */
    private fun signedInWithBo() {
        val (token, id) = HostRun.signIn(server, "+14155550402", "Bo")
        val boKey = Base64.getEncoder().encodeToString(bo.publicKey)
        val boDevice = HostRun.uploadKey(server, token, boKey)
        boToken = token
        boId = id
        HostRun.signInHere(server, "+14155550401", "Ann").let { ann = it.first; annId = it.second }
        val database = Room.databaseBuilder(HostRun.app, ChappDatabase::class.java, "chapp_database.db")
            .addMigrations(*Migrations(ResultHolder()).migrations).allowMainThreadQueries().build()
        runBlocking {
            database.publicProfileDao().updateProfile(ContactConverter.toProfileEntity(EntityMappers.profileFromNetwork(
                PublicProfileNetworkEntity(boId, "local-bo", "Bo", "", null, null, null, boKey, boDevice, null, null, AccountType.PERSONAL, false)
            )))
        }
        database.close()
    }

    /** Ann signed in here with Bo's chat open, as the chats tab opens it; accepted: Ann wrote first (on another device), and Bo accepted. */
    private fun openChatWithBo(accepted: Boolean = false): Pair<HostActivity, ChatDetailsFragment> {
        signedInWithBo()
        if (accepted) HostRun.acceptedChat(server, ann, boId, boToken)
        host = Robolectric.buildActivity(HostActivity::class.java).setup()
        return host.get() to chatWithBo(host.get())
    }

    /** Bo's chat opened in the activity, as the chats tab opens it. */
    private fun chatWithBo(activity: HostActivity): ChatDetailsFragment {
        val chats = until { find(activity.supportFragmentManager, ChatsFragment::class.java) }
        OpenChatDetailsFunction(chats.viewModel).invoke(boId)
        return shown(activity, ChatDetailsFragment::class.java)
    }

    /**
     * A device's retriever reads a video's metadata and frames from the video's bytes; Robolectric's
     * keys them by the path it is given. This one keys them by the bytes, so the app's copies of a
     * video keep what the test gave the original.
     */
    @Implements(MediaMetadataRetriever::class)
    class ContentRetriever : ShadowMediaMetadataRetriever() {
        @Implementation
        override fun setDataSource(path: String) = setDataSource(key(File(path)))

        companion object {
            private fun key(file: File): DataSource =
                DataSource.toDataSource("sha256:" + java.security.MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) })

            /** A video of this size and length (ms) whose middle frame is the given picture. */
            fun video(file: File, width: Int, height: Int, millis: Long, middle: android.graphics.Bitmap) {
                val source = key(file)
                addMetadata(source, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4")
                addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes")
                addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "$width")
                addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "$height")
                addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "$millis")
                addFrame(source, millis * 1000 / 2, middle)
            }
        }
    }

    /**
     * A device's audio output plays what it is given in real time (Robolectric's takes it all at
     * once, so a note ends before it is seen playing): once playing, its head moves with the clock,
     * at the test notes' 8 kHz.
     */
    @Implements(android.media.AudioTrack::class)
    class PacedAudioTrack : org.robolectric.shadows.ShadowAudioTrack() {
        private var playedFrom = -1L

        @Implementation
        override fun play() {
            super.play()
            if (playedFrom < 0) playedFrom = android.os.SystemClock.uptimeMillis()
        }

        @Implementation
        override fun getPlaybackHeadPosition(): Int =
            if (playedFrom < 0) 0 else minOf(super.getPlaybackHeadPosition().toLong(), (android.os.SystemClock.uptimeMillis() - playedFrom) * 8).toInt()

        companion object {
            /** Robolectric's own output is reset after each test; in its place, this one is. */
            @org.robolectric.annotation.Resetter
            @JvmStatic
            fun reset() = resetTest()
        }
    }

    /** The device's documents provider that a picker answers with: a file's name, type and bytes. */
    class Gallery : ContentProvider() {
        companion object {
            const val AUTHORITY = "test.documents"
            fun uri(file: File): Uri = Uri.parse("content://$AUTHORITY${file.path}")
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(uri.path!!).extension)
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val file = File(uri.path!!)
            return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file.name, file.length())) }
        }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }
}
