// Stand-in for the app's REST backend, which can't be had here: a small HTTP server on the JDK's own
// com.sun.net.httpserver that serves the 25 endpoints of ae.raldara.app.data.service.Services under /api/v1/
// (JSON keys and envelope as the app reads them, see Services.kt and the domain models) and plain placeholder
// PNGs for the image paths its data names under /media/. In-memory data, seeded from stubs/backend/seed.json
// (relative to the working directory; -Draldara.backend.seed=<file> overrides). Run alone: see README.
package ae.raldara.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

private val gson = GsonBuilder().disableHtmlEscaping().create()
private val stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
private val types = listOf("event", "lecture", "workshop")

/** A non-2xx answer: [key] names the error and its text in seed.json "messages". */
private class Fail(val code: Int, val key: String, vararg val args: Any?) : Exception(key)

private class Call(val query: Map<String, List<String>>, val body: String, val lang: String, val member: JsonObject?) {
    fun q(name: String) = query[name]?.firstOrNull()
    fun need(name: String) = q(name)?.takeIf { it.isNotBlank() } ?: throw Fail(400, "invalid_request", name)
    fun user() = member ?: throw Fail(401, "unauthorized")
    fun admin() = user().also { if (it.b("IsAdmin") != true) throw Fail(403, "forbidden") }
    fun json(): JsonObject = runCatching { JsonParser.parseString(body).asJsonObject }.getOrElse { throw Fail(400, "invalid_request", "body") }
}

private class Reg(val id: String, val code: String, val email: String, val eventId: String, val dateId: String,
                  val gov: Boolean, val org: String?, var attended: Boolean = false) {
    fun qr() = obj("EventDateId" to dateId, "EventId" to eventId, "IsSeatConfirm" to true, "RegCode" to code, "RegistrationId" to id)
}

class BackendServer private constructor(private val http: HttpServer, private val seed: JsonObject) {
    val url = "http://127.0.0.1:${http.address.port}/"
    val apiUrl = url + "api/v1/"

    private val messages = seed.o("messages")
    private val members = seed.a("members").toMutableList()
    private val events = seed.a("events")
    private val awards = seed.a("awards")
    private val submissions = seed.a("submissions")
    private val insta = seed.o("instagram")
    private val tickets = seed.a("tickets")
    private val faq = seed.a("faq")
    private val about = seed.o("about")
    private val trustees = seed.a("trustees")
    private val mobileApp = seed.o("mobileapp")
    private val tokens = mutableMapOf<String, JsonObject>()
    private val devices = mutableMapOf<String, JsonObject>()
    private val regs = mutableListOf<Reg>()
    private val images = mutableSetOf<String>().also { collectImages(seed, it) }
    private val notifications = LocalDateTime.now().withNano(0).let { now ->
        seed.a("notifications").flatMap { t ->
            (1..t.s("Count")!!.toInt()).map { n ->
                JsonObject().apply {
                    t.entrySet().forEach { (k, v) -> addProperty(k, v.asString.replace("%d", "$n")) }
                    addProperty("CreatedAt", now.minusHours(n.toLong()).format(stamp))
                    addProperty("IsRead", n > t.s("Unread")!!.toInt())
                }
            }
        }
    }

    init {
        seed.a("registrations").forEach { r ->
            val e = events.first { e -> e.a("EventsDates").any { it.s("EventDateId") == r.s("EventDateId") } }
            register(r.s("Email")!!, e.s("Id")!!, r.s("EventDateId")!!, r.b("IsGovEmp") == true, r.s("OrgName")).attended = r.b("Attended") == true
        }
    }

    /** Switches the start gate's state (MobileAppStatus of `Mobileapp`) for tests. */
    @Synchronized
    fun mobileStatus(isActive: Boolean, androidVer: String) =
        mobileApp.o("MobileAppStatus").run { addProperty("IsActive", isActive); addProperty("AndroidVer", androidVer) }

    /** Changes the data the server holds (the seed's objects, as read from seed.json) for tests. */
    @Synchronized
    fun edit(change: (JsonObject) -> Unit) = change(seed)

    fun stop() = http.stop(0)

    /** The push registration of a device token (`POST Fcm`), with UserId when it came with a bearer token. */
    @Synchronized
    fun device(token: String): JsonObject? = devices[token]?.deepCopy()

    /** A member's registrations (`events/register`): their QR data with IsGovEmp, OrgName and Attended. */
    @Synchronized
    fun registrations(email: String): List<JsonObject> =
        regs.filter { it.email == email }.map { it.qr().with("IsGovEmp" to it.gov, "OrgName" to it.org, "Attended" to it.attended) }

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val query = parse(ex.requestURI.rawQuery)
        val lang = query["Lang"]?.firstOrNull() ?: "en"
        if (path.removePrefix("/") in images) return send(ex, 200, "image/png", png(path))
        val answer = try {
            if (!path.startsWith("/api/v1/")) throw Fail(404, "not_found", path)
            val token = ex.requestHeaders.getFirst("Authorization")?.substringAfterLast(' ')
            val call = Call(query, ex.requestBody.readBytes().toString(Charsets.UTF_8), lang, tokens[token])
            val p = path.removePrefix("/api/v1/")
            val data = route("${ex.requestMethod} $p", call)
            200 to if (p == "login") data else obj("Success" to true, "Data" to data)
        } catch (f: Fail) {
            val msg = messages.getAsJsonArray(f.key)[if (lang == "ar") 1 else 0].asString.format(*f.args)
            f.code to obj("Success" to false, "error" to f.key, "error_description" to msg, "ErrorMessage" to msg,
                "Message" to msg, "Code" to f.code, "errors" to listOf(msg))
        } catch (e: Exception) {
            500 to obj("Success" to false, "error" to "server_error", "error_description" to e.toString(), "Code" to 500, "errors" to listOf(e.toString()))
        }
        send(ex, answer.first, "application/json; charset=utf-8", gson.toJson(localise(gson.toJsonTree(answer.second), lang == "ar")).toByteArray())
    }

    private fun route(key: String, c: Call): Any? = when (key) {
        "POST login" -> login(c)
        "GET forgot-password" -> c.need("Email").let { e ->
            members.firstOrNull { it.s("Email").equals(e, true) } ?: throw Fail(404, "unknown_email", e)
            messages.getAsJsonArray("reset_sent")[if (c.lang == "ar") 1 else 0].asString.format(e)
        }
        "GET member" -> publicMember(c.user())
        "GET Mobileapp" -> mobileApp.deepCopy().with("MediaURL" to url)
        "POST Fcm" -> fcm(c)
        "GET support-tickets" -> slice(tickets.filter { it.s("Owner") == c.user().s("Email") }, c)
            .map { pick(it, "CreatedDate", "Id", "IsClosed", "TicketPriority", "TicketType", "TicketDesc", "Title") }
        "GET support-tickets/view" -> ticket(c)
        "GET notifications" -> page(notifications.filter { it.s("To") == c.user().s("Email") }.map { pick(it, "CreatedAt", "Desc", "IsRead", "Title") }, c)
        "GET awards" -> page(awards.map { awardItem(it) }, c)
        "GET awards/participated" -> page(mySubmissions(c).map { awardItem(award(it.s("Award"))).with("SubmittedOn" to it.s("SubmittedOn")) }, c)
        "GET awards/view" -> award(c.need("Id")).let { a -> awardDetails(a, c.member?.let { m -> submissionOf(m, a) }) }
        "GET awards/participated/view" -> participated(c)
        "GET awards/winner" -> award(c.need("Id")).let { a ->
            if (a.b("WinnersPublished") != true) throw Fail(404, "no_winners")
            pick(a, "Banner", "EndDate", "Id", "StartDate", "Title").apply { a.o("Winners").entrySet().forEach { (k, v) -> add(k, v.deepCopy()) } }
        }
        "GET events" -> page(events.filter { it.s("Type").equals(c.q("EventType"), true) }.map { e ->
            val mine = c.member?.let { m -> regs.firstOrNull { it.email == m.s("Email") && it.eventId == e.s("Id") } }
            lecture(e, mine?.dateId)
        }, c)
        "GET events/attended" -> c.user().s("Email").let { me ->
            page(regs.filter { it.email == me && it.attended }.map { r -> event(r.eventId) to r }
                .filter { it.first.s("Type").equals(c.q("EventType"), true) }.map { (e, r) -> lecture(e, r.dateId) }, c)
        }
        "GET events/view" -> eventDetails(c)
        "POST events/register" -> participate(c)
        "POST admin/events/qrscan" -> scan(c)
        "POST admin/events/MarkTheAttendance" -> c.admin().let { regByCode(c.json().field("RegCode")).apply { attended = true }.qr() }
        "GET instagram" -> obj("CurrentEvent" to insta.o("CurrentEvent"), "EventLists" to page(insta.a("Past").map { instaItem(it) }, c))
        "GET instagram/winner" -> instaEvent(c.need("Id")).a("Winners")
        "GET faq" -> faq
        "GET about-hipa" -> obj("AHIntroView" to about.o("AHIntroView"), "AHSpeechView" to about.o("AHSpeechView"),
            "BoardOfTrusteeView" to page(trustees.map { trusteeItem(it) }, c))
        "GET board-trustee" -> c.need("Slug").let { slug ->
            val t = trustees.firstOrNull { it.s("Slug") == slug } ?: throw Fail(404, "not_found", slug)
            obj("BoardTrustee" to pick(t, "Description", "Designation", "Slug", "Title")
                .with("TrusteeImage" to t.s("Banner"), "TrusteeName" to t.s("Name"), "TrusteeName_ar" to t.s("Name_ar")),
                "BoardTrustees" to page(trustees.filter { it !== t }.map { trusteeItem(it) }, c))
        }
        else -> Regex("GET instagram/(\\d{4})").matchEntire(key)?.let { m ->
            page(insta.a("Past").filter { it.s("StartDate")!!.startsWith(m.groupValues[1]) }.map { instaItem(it) }, c)
        } ?: throw Fail(404, "not_found", key.substringAfter(' '))
    }

    private fun login(c: Call): JsonObject {
        val form = parse(c.body).mapValues { it.value.first() }
        val username = form["username"].orEmpty()
        val googleToken = form["google_token"].orEmpty()
        val member = when {
            form["grant_type"] == "password" -> members.firstOrNull {
                it.s("Email").equals(username, true) && it.s("Password") != null && it.s("Password") == form["password"]
            } ?: throw Fail(400, "invalid_grant")
            // Social sign-in (Google): the id token's e-mail (its payload is not verified here), else the username.
            googleToken.isNotBlank() -> {
                val email = jwtEmail(googleToken) ?: username.takeIf { '@' in it } ?: throw Fail(400, "invalid_grant")
                members.firstOrNull { it.s("Email").equals(email, true) }
                    ?: obj("Name" to email.substringBefore('@'), "Email" to email, "IsAdmin" to false).also { members += it }
            }
            else -> throw Fail(400, "unsupported_grant_type")
        }
        val token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "")
        tokens[token] = member
        return obj("access_token" to token, "token_type" to "bearer", "expires_in" to 1209599)
    }

    private fun jwtEmail(token: String) = runCatching {
        JsonParser.parseString(String(Base64.getUrlDecoder().decode(token.split('.')[1]))).asJsonObject.s("email")
    }.getOrNull()

    private fun fcm(c: Call): JsonObject {
        val b = c.json()
        val token = b.field("Token", "client_id") ?: throw Fail(400, "invalid_request", "Token")
        val now = LocalDateTime.now().format(stamp)
        return devices.getOrPut(token) { obj("Id" to devices.size + 1, "Token" to token, "CreatedDate" to now) }.apply {
            addProperty("AppVersion", b.field("AppVersion", "appBuild", "appVersion"))
            addProperty("DeviceInformation", b.field("DeviceInformation", "deviceModel", "deviceVersion", "osVersion"))
            addProperty("Platform", b.field("Platform"))
            addProperty("UserId", c.member?.s("Email"))
            addProperty("UpdatedDate", now)
        }
    }

    private fun ticket(c: Call): JsonObject {
        val me = c.user()
        val t = tickets.firstOrNull { it.s("Id") == c.need("id") && (it.s("Owner") == me.s("Email") || me.b("IsAdmin") == true) }
            ?: throw Fail(404, "not_found", c.q("id"))
        val replies = t.a("Replies").mapIndexed { i, r ->
            val by = members.first { it.s("Email") == r.s("By") }
            pick(r, "Description", "RepliedDate").with("Id" to "${t.s("Id")}-${i + 1}", "SupportTicketId" to t.s("Id"), "User" to publicMember(by),
                "UserName" to by.s("Name"), "UserPro" to (by.s("Profession") ?: ""), "UserProPic" to by.s("ProfilePic"))
        }
        return obj("Ticket" to pick(t, "CreatedDate", "Id", "IsClosed", "TicketPriority", "TicketType", "TicketDesc", "Title"),
            "TicketReplies" to page(replies, c))
    }

    private fun award(id: String?) = awards.firstOrNull { it.s("Id") == id } ?: throw Fail(404, "not_found", id)
    private fun awardItem(a: JsonObject) = pick(a, "AwardsType", "EndDate", "Id", "StartDate", "Title")
    private fun mySubmissions(c: Call) = c.user().s("Email").let { me -> submissions.filter { it.s("Email") == me } }
    private fun submissionOf(m: JsonObject, a: JsonObject) = submissions.firstOrNull { it.s("Email") == m.s("Email") && it.s("Award") == a.s("Id") }
    private val detailKeys = arrayOf("Banner", "Description", "EndDate", "GrandPrize", "Id", "PrizeNote", "RulesUrl", "SpecialAwards", "StartDate", "Title", "WinnersPublished")

    private fun awardDetails(a: JsonObject, sub: JsonObject?) = pick(a, *detailKeys, "Categoires").apply {
        getAsJsonArray("Categoires").forEach { cat -> sub?.o("Status")?.get(cat.asJsonObject.s("Id"))?.let { cat.asJsonObject.add("SubmissionStatus", it) } }
    }

    private fun participated(c: Call): JsonObject {
        val a = award(c.need("Id"))
        val status = (submissionOf(c.user(), a) ?: throw Fail(404, "not_found", a.s("Id"))).o("Status")
        return pick(a, *detailKeys).with("Categoires" to a.a("Categoires").filter { status.has(it.s("Id")) }.map { cat ->
            pick(cat, "Desc", "Id", "Title").with("Prize" to cat.getAsJsonArray("Prize")?.firstOrNull(), "SubmissionStatus" to status[cat.s("Id")])
        })
    }

    private fun event(id: String?) = events.firstOrNull { it.s("Id") == id } ?: throw Fail(404, "not_found", id)

    /** A list item: one date, the caller's registered one if any (IsRegistered), else the first. */
    private fun lecture(e: JsonObject, registeredDate: String?): JsonObject {
        val date = e.a("EventsDates").firstOrNull { it.s("EventDateId") == registeredDate } ?: e.a("EventsDates").first()
        return pick(e, "Id", "Language", "Title").with("EventTypeId" to types.indexOf(e.s("Type")) + 1,
            "EventsDates" to pick(date, "EndDate", "EventDateId", "StartDate").with("IsRegistered" to (registeredDate != null)))
    }

    private fun eventDetails(c: Call): JsonObject {
        val e = event(c.need("Id"))
        val mine = c.member?.let { m -> regs.filter { it.email == m.s("Email") && it.eventId == e.s("Id") } }.orEmpty()
        // The app's QR view encodes the first date's QRData: the caller's registered dates come first.
        val dates = e.a("EventsDates").map { d -> pick(d, "EndDate", "EventDateId", "StartDate").with("QRData" to mine.firstOrNull { it.dateId == d.s("EventDateId") }?.qr()) }
            .sortedBy { !it.has("QRData") }
        val location = pick(e.o("LocationId"), "LocationAddress", "Latitude", "Longitude")
        location.entrySet().toList().forEach { (k, v) -> location.add(k.replaceFirstChar { it.lowercase() }, v) }
        return pick(e, "Banner", "CanEnrol", "Id", "IsForGov", "Language", "Lecturer", "Ledby", "MeetingPoint", "Title")
            .with("EventsDates" to dates, "LocationId" to location)
    }

    private fun participate(c: Call): JsonObject {
        val me = c.user().s("Email")!!
        val b = c.json()
        val e = event(b.field("EventId", "Id") ?: throw Fail(400, "invalid_request", "EventId"))
        if (e.b("CanEnrol") != true) throw Fail(409, "closed")
        val dateId = b.field("EventDateId", "DateId") ?: e.a("EventsDates").first().s("EventDateId")!!
        if (e.a("EventsDates").none { it.s("EventDateId") == dateId }) throw Fail(404, "not_found", dateId)
        val gov = b.field("IsGovEmp", "IsGov", "IsGovernment").toBoolean()
        return (regs.firstOrNull { it.email == me && it.dateId == dateId } ?: register(me, e.s("Id")!!, dateId, gov, b.field("OrgName", "Name", "GovEmpId"))).qr()
    }

    private fun register(email: String, eventId: String, dateId: String, gov: Boolean, org: String?) =
        Reg("${regs.size + 1001}", UUID.randomUUID().toString().take(8).uppercase(), email, eventId, dateId, gov, org).also { regs += it }

    private fun regByCode(code: String?) = regs.firstOrNull { it.code == code } ?: throw Fail(404, "invalid_qr")

    private fun scan(c: Call): JsonObject {
        c.admin()
        val q = c.json()
        val r = regByCode(q.field("RegCode"))
        listOf("EventId" to r.eventId, "EventDateId" to r.dateId, "RegistrationId" to r.id)
            .forEach { (k, v) -> if (q.field(k).let { it != null && it != v }) throw Fail(404, "invalid_qr") }
        val m = members.first { it.s("Email") == r.email }
        val e = event(r.eventId)
        val d = e.a("EventsDates").first { it.s("EventDateId") == r.dateId }
        return obj("PId" to r.id, "Name" to m.s("Name"), "MemberProfilePic" to m.has("ProfilePic"), "Email" to r.email,
            "PhNumber" to m.s("Phone"), "UserContact" to m.s("Phone"), "EventTitle" to e.s("Title"), "EventTitle_ar" to e.s("Title_ar"),
            "IsGovEmp" to "${r.gov}", "OrgName" to r.org, "IsConfirmed" to true, "AttendanceMarked" to r.attended,
            "StartDate" to d.s("StartDate"), "EndDate" to d.s("EndDate"), "ParticipantCode" to "P-${r.id}",
            "EventId" to r.eventId, "EventDateId" to r.dateId, "RegCode" to r.code)
    }

    private fun instaEvent(id: String) = insta.a("Past").firstOrNull { it.s("Id") == id } ?: throw Fail(404, "not_found", id)
    private fun instaItem(e: JsonObject) = pick(e, "Banner", "EndDate", "Id", "StartDate", "Title")
    private fun trusteeItem(t: JsonObject) = pick(t, "Banner", "Designation", "Name", "Slug")
    private fun publicMember(m: JsonObject) = pick(m, "Bio", "Email", "IsAdmin", "Name", "Phone", "Profession", "ProfilePic", "VerifiedName")

    companion object {
        /** Starts a server on 127.0.0.1:[port] (0: a free port). */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, seedFile: String = System.getProperty("raldara.backend.seed", "stubs/backend/seed.json")): BackendServer {
            val seed = File(seedFile).reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            return BackendServer(http, seed).also { s -> http.createContext("/") { s.handle(it) }; http.start() }
        }
    }
}

fun main(args: Array<String>) {
    val server = BackendServer.start(args.firstOrNull()?.toInt() ?: 8080)
    println("Backend stand-in serving ${server.apiUrl} (images under ${server.url}media/)")
}

private fun parse(raw: String?): Map<String, List<String>> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
    .map { it.split('=', limit = 2).map { p -> URLDecoder.decode(p, Charsets.UTF_8) } }
    .groupBy({ it[0] }, { it.getOrElse(1) { "" } })

/** A page of [items] by the query's PerPageItems (default 50) and page (default 1). */
private fun <T> slice(items: List<T>, c: Call) = items.drop((pageNumber(c) - 1) * pageSize(c)).take(pageSize(c))
private fun pageSize(c: Call) = (c.q("PerPageItems")?.toIntOrNull() ?: 50).coerceAtLeast(1)
private fun pageNumber(c: Call) = (c.q("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
private fun page(items: List<Any>, c: Call) = obj("PageData" to slice(items, c), "PageNumber" to pageNumber(c), "PageSize" to pageSize(c),
    "PageCount" to (items.size + pageSize(c) - 1) / pageSize(c), "TotalItemCount" to items.size)

private fun JsonObject.s(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asString
private fun JsonObject.b(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asBoolean
private fun JsonObject.o(k: String): JsonObject = getAsJsonObject(k)
private fun JsonObject.a(k: String): List<JsonObject> = getAsJsonArray(k)?.map { it.asJsonObject }.orEmpty()

/** The first of [names] present, any case (the app's request classes name their keys variously). */
private fun JsonObject.field(vararg names: String) = names.firstNotNullOfOrNull { n ->
    entrySet().firstOrNull { it.key.equals(n, true) && it.value.isJsonPrimitive }?.value?.asString
}

private fun obj(vararg p: Pair<String, Any?>) = JsonObject().with(*p)
private fun JsonObject.with(vararg p: Pair<String, Any?>) = apply { p.forEach { (k, v) -> if (v != null) add(k, gson.toJsonTree(v)) } }

/** A copy of [keys] of [o], with their server-side Arabic twins (key_ar). */
private fun pick(o: JsonObject, vararg keys: String) = JsonObject().apply {
    keys.forEach { k -> listOf(k, k + "_ar").forEach { key -> o.get(key)?.let { add(key, it.deepCopy()) } } }
}

/** Drops the key_ar fields, first putting them in place of their key for Arabic. */
private fun localise(e: JsonElement, ar: Boolean): JsonElement = when {
    e.isJsonObject -> JsonObject().apply {
        e.asJsonObject.entrySet().filterNot { it.key.endsWith("_ar") }
            .forEach { (k, v) -> add(k, localise(if (ar) e.asJsonObject[k + "_ar"] ?: v else v, ar)) }
    }
    e.isJsonArray -> JsonArray().apply { e.asJsonArray.forEach { add(localise(it, ar)) } }
    else -> e
}

private fun collectImages(e: JsonElement, into: MutableSet<String>) {
    when {
        e.isJsonObject -> e.asJsonObject.entrySet().forEach { collectImages(it.value, into) }
        e.isJsonArray -> e.asJsonArray.forEach { collectImages(it, into) }
        e.isJsonPrimitive && e.asString.startsWith("media/") -> into += e.asString
    }
}

/** A 64x64 PNG of one colour, picked by the path. */
private fun png(path: String): ByteArray {
    val rgb = path.hashCode() or 0x404040
    val row = ByteArray(1 + 3 * 64) { i -> if (i == 0) 0 else (rgb shr (8 * (2 - (i - 1) % 3))).toByte() }
    val pixels = ByteArrayOutputStream().also { o -> DeflaterOutputStream(o).use { d -> repeat(64) { d.write(row) } } }.toByteArray()
    val out = ByteArrayOutputStream().apply { write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
    fun chunk(type: String, data: ByteArray) = DataOutputStream(out).run {
        writeInt(data.size); write(type.toByteArray()); write(data)
        writeInt(CRC32().apply { update(type.toByteArray()); update(data) }.value.toInt())
    }
    chunk("IHDR", ByteBuffer.allocate(13).putInt(64).putInt(64).put(byteArrayOf(8, 2, 0, 0, 0)).array())
    chunk("IDAT", pixels)
    chunk("IEND", ByteArray(0))
    return out.toByteArray()
}

private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
    ex.responseHeaders.set("Content-Type", type)
    ex.sendResponseHeaders(status, bytes.size.toLong())
    ex.responseBody.use { it.write(bytes) }
}
