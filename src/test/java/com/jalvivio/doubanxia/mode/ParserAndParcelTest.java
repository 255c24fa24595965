/*
 * Exercises DoubanJsonParser and the Parcelable models under Robolectric, so android.os.Parcel
 * works on the JVM. Parser tests build JSON from space-separated key lists in which each value is
 * the key name plus a suffix, then compare the model fields, in a fixed order, with arrays derived
 * from the same key list. Each parser test also feeds a malformed or misnamed input and checks
 * that the result or the target list is left as expected. Parcel tests fill every String field
 * with its own name through reflection, round-trip the object through its CREATOR and compare
 * field by field.
 */
package com.jalvivio.doubanxia.mode;

import static com.jalvivio.doubanxia.mode.DoubanJsonParser.*;
import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Checks what DoubanJsonParser maps and how it falls back, and Parcel round trips of the models.
 */
@RunWith(RobolectricTestRunner.class)
public class ParserAndParcelTest {
	/**
	 * Owner and author keys, in the same order as the fields that owner() and the photo test
	 * compare.
	 */
	static final String OWN = "name avatar uid alt type id large_avatar";

	/**
	 * Lets fixtures use single quotes inside Java strings; a value can therefore never contain an
	 * apostrophe.
	 */
	static String json(String s) {
		return s.replace('\'', '"');
	}

	/**
	 * Emits 'k':'k<x>' for each key and skips "-"; for example, pairs("1", "id name") gives
	 * 'id':'id1','name':'name1'.
	 */
	static String pairs(Object x, String keys) {
		StringBuilder b = new StringBuilder();
		for (String k : keys.split(" "))
			if (!k.equals("-"))
				b.append(b.length() > 0 ? "," : "").append('\'').append(k).append("':'").append(k).append(x).append('\'');
		return b.toString();
	}

	/**
	 * The matching expected values, with "-" turned into null for a slot the JSON leaves unset;
	 * for example, expected(2, "id - name") gives ["id2", null, "name2"].
	 */
	static String[] expected(Object x, String keys) {
		String[] r = keys.split(" ");
		for (int i = 0; i < r.length; i++)
			r[i] = r[i].equals("-") ? null : r[i] + x;
		return r;
	}

	static Object[] row(Object... o) {
		return o;
	}

	/**
	 * Compares element by element with equals, so each number must box to the same wrapper type as
	 * the field it is checked against.
	 */
	static void assertRow(Object[] expected, Object... actual) {
		assertArrayEquals(expected, actual);
	}

	/**
	 * A person object whose nested avatars object carries large, medium and small with the same
	 * suffix.
	 */
	static String nest(String x, String keys) {
		return "{" + pairs(x, keys) + ",'avatars':{" + pairs(x, "large medium small") + "}}";
	}

	/**
	 * Fixed slot order: id, uid, name, alt, large, medium, small, type. Key lists passed to
	 * expected() must follow it, with "-" for slots expected to be null.
	 */
	static Object[] avatarFields(Avatars a) {
		return row(a.id, a.uid, a.name, a.alt, a.large, a.medium, a.small, a.type);
	}

	static void owner(Object x, Owner o) {
		assertRow(expected(x, OWN), o.name, o.avatar, o.uid, o.alt, o.type, o.id, o.largeAvatar);
	}

	/**
	 * Reads a field declared on the runtime class itself, not an inherited one; used for fields
	 * the test does not access directly.
	 */
	static Object get(Object o, String f) throws Exception {
		Field d = o.getClass().getDeclaredField(f);
		d.setAccessible(true);
		return d.get(o);
	}

	/**
	 * Gives each String field declared on the runtime class its own name as its value, so a field
	 * written or read in the wrong Parcel slot shows up under another name. Other field types keep
	 * their defaults.
	 */
	static <T> T fill(T o) throws Exception {
		for (Field f : o.getClass().getDeclaredFields())
			if (f.getType() == String.class)
				f.set(o, f.getName());
		return o;
	}

	/**
	 * A filled Avatars with a distinct id; isDefault is set so the boolean's round trip is checked
	 * too.
	 */
	static Avatars person(String id) throws Exception {
		Avatars a = fill(new Avatars());
		a.id = id;
		a.isDefault = true;
		return a;
	}

	static <T extends Parcelable> T trip(T o, Parcelable.Creator<T> c) {
		Parcel p = Parcel.obtain();
		o.writeToParcel(p, 0);
		// Rewinds before reading; without this step createFromParcel would start at the end of the
		// written data.
		p.setDataPosition(0);
		T r = c.createFromParcel(p);
		p.recycle();
		return r;
	}

	@Test
	public void accessToken() throws Exception {
		// Expects access_token, refresh_token, douban_user_id and expires_in to map onto the Extra
		// fields name, url, type and size.
		Extra e = parseAccessToken(json("{'access_token':'a','refresh_token':'r','douban_user_id':'u','expires_in':3600}"));
		assertRow(row("a", "r", "u", 3600), get(e, "name"), get(e, "url"), get(e, "type"), get(e, "size"));
		// A non-numeric expires_in is expected to make the whole parse return null.
		assertNull(parseAccessToken(json("{'access_token':'a','expires_in':'soon'}")));
	}

	@Test
	public void bookInfo() {
		// The values equal the key names because the suffix is empty.
		String keys = "price subtitle summary pubdate binding translator catalog ebook_url pages alt publisher isbn10 isbn13 title url alt_title author_intro";
		BookObject b = new BookObject();
		// The fixture checks three mappings: the author array joins to "A,B", the string stars
		// '45' becomes 45, and image comes from images.medium rather than the top-level 'i'.
		parseBookInfo(json("{'rating':{'average':8,'max':10,'stars':'45','min':1},'id':'7','series':{'id':'s','title':'st'},'author':['A','B'],"
				+ "'tags':[{'count':1,'name':'n1','title':'t1'},{'count':2,'name':'n2','title':'t2'}],'origin_title':'ot','image':'i','images':{'medium':'M','small':'S'},"
				+ pairs("", keys) + "}"), b);
		assertRow(row(8, 10, 45, 1), b.rating.average, b.rating.max, b.rating.stars, b.rating.min);
		assertRow(row("7", "s", "st", "A,B", "ot", "M"), b.id, b.series.id, b.series.title, b.author, b.originalTitle, b.image);
		assertRow(expected("", keys), b.price, b.subtitle, b.summary, b.pubdate, b.binding, b.translator, b.catalog, b.ebookUrl, b.pages, b.alt,
				b.publisher, b.isbn10, b.isbn13, b.title, b.url, b.altTitle, b.authorIntro);
		Tags t = b.tags.get(0), u = b.tags.get(1);
		assertRow(row(2, 1, "n1", "t1", 2, "n2", "t2"), b.tags.size(), t.count, t.name, t.title, u.count, u.name, u.title);

		// Partial input: id is taken, a series without a title leaves series null, price stays
		// null and the pre-set title survives.
		BookObject p = new BookObject();
		p.title = "keep";
		parseBookInfo(json("{'id':'1','series':{'id':'s'},'price':'9','title':'x'}"), p);
		assertRow(row("1", null, null, "keep"), p.id, p.series, p.price, p.title);
	}

	@Test
	public void movieInfo() throws Exception {
		MovieObject m = new MovieObject();
		// Genres join with "/", subtype maps to movieType, image comes from images.large, the year
		// string becomes 2010 and ratings_count lands in the ratingCount field. The average 7.9 is
		// expected to read as 7.
		parseMovieInfo(json("{'rating':{'average':7.9,'max':10,'stars':'40','min':1},'genres':['Drama','Romance'],'casts':[" + nest("1", "id uid name alt") + ","
				+ nest("2", "id uid name alt") + "],'title':'T','original_title':'O','subtype':'tv','directors':[{" + pairs("1", "id name large medium small") + "},{"
				+ pairs("2", "id name large medium small") + "}],'year':'2010','images':{'large':'L','medium':'M'},'alt':'A','id':'I','summary':'S',"
				+ "'reviews_count':5,'wish_count':6,'collect_count':7,'comments_count':8,'ratings_count':9}"), m);
		assertRow(row(7, 10, 40, 1, 2010, 5, 6, 7, 8, 9), m.rating.average, m.rating.max, m.rating.stars, m.rating.min, m.year,
				m.reviewsCount, m.wishCount, m.collectCount, m.commentsCount, get(m, "ratingCount"));
		assertRow(row("Drama/Romance", "T", "O", "tv", "L", "A", "I", "S"), m.genres, m.title, m.originalTitle, m.movieType, m.image, m.alt, m.id, m.summary);
		assertRow(row(2, 2), m.casts.size(), m.directors.people.size());
		// Casts fill id, uid, name, alt and the three avatar sizes, leaving type null. Directors
		// take the sizes from their own top-level keys and leave uid, alt and type null.
		for (int i = 0; i < 2; i++) {
			assertRow(expected(i + 1, "id uid name alt large medium small -"), avatarFields(m.casts.get(i)));
			assertRow(expected(i + 1, "id - name - large medium small -"), avatarFields(m.directors.people.get(i)));
		}

		MovieObject k = new MovieObject();
		Directors d = k.directors = new Directors();
		k.title = "keep";
		// A non-numeric year is expected to leave year at 0 and id unset, and to keep the existing
		// Directors instance and title.
		parseMovieInfo(json("{'directors':[{'id':'x'}],'year':'soon','id':'I'}"), k);
		assertSame(d, k.directors);
		assertRow(row(0, null, "keep"), k.year, k.id, k.title);
	}

	@Test
	public void users() {
		ArrayList<Avatars> l = new ArrayList<>();
		// The second user is derived by replacing every '1' with '2' ('small1' becomes 'small2')
		// and flipping is_suicide. The key names contain no '1', so only the values change.
		String u = "{" + pairs("1", "alt id name type uid") + ",'avatar':'small1','large_avatar':'large1','is_suicide':true}";
		parseUsers(json("{'users':[" + u + "," + u.replace('1', '2').replace("true", "false") + "]}"), l);
		for (int i = 0; i < 2; i++) {
			// avatar maps to small and large_avatar to large, leaving medium null.
			assertRow(expected(i + 1, "id uid name alt large - small type"), avatarFields(l.get(i)));
			assertEquals(i == 0, l.get(i).suicide);
		}
		// Under the key 'user' instead of 'users' nothing is appended.
		parseUsers(json("{'user':[" + u + "]}"), l);
		assertEquals(2, l.size());
	}

	/**
	 * Builds one subject with suffix x; cast and director values carry a "c" or "d" prefix, and
	 * the year is "200" + x.
	 */
	static String movie(String x, String genres, String images) {
		return "{'rating':{'average':6,'max':10,'stars':'30','min':1},'genres':" + genres + ",'casts':[" + nest("c" + x, "id name alt") + "],'subtype':'st" + x
				+ "','directors':[" + nest("d" + x, "id name alt") + "],'year':'200" + x + "','images':" + images + "," + pairs(x, "title original_title alt id") + "}";
	}

	static void movie(MovieObject m, String x, String genres, String image) {
		// The expected year is 2000 + x, so "2" gives 2002.
		assertRow(row(6, 10, 30, 1, 2000 + Integer.parseInt(x)), m.rating.average, m.rating.max, m.rating.stars, m.rating.min, m.year);
		assertRow(row(genres, image, "st" + x, "title" + x, "original_title" + x, "alt" + x, "id" + x),
				m.genres, m.image, m.movieType, m.title, m.originalTitle, m.alt, m.id);
		assertRow(expected("c" + x, "id - name alt large medium small -"), avatarFields(m.casts.get(0)));
		assertRow(expected("d" + x, "id - name alt large medium small -"), avatarFields(m.directors.people.get(0)));
	}

	/**
	 * M1 has large and medium images and M2 only small, which checks that image falls back from
	 * large ("L") to small ("S").
	 */
	static final String M1 = movie("1", "['Drama','War']", "{'large':'L','medium':'M'}"), M2 = movie("2", "['Comedy']", "{'small':'S'}");

	@Test
	public void searchMoviesAndMovieSubjects() {
		ArrayList<MovieObject> l = new ArrayList<>();
		// Search results wrap each movie under 'subject'.
		assertTrue(parseSearchMovies(json("{'subjects':[{'subject':" + M1 + "},{'subject':" + M2 + "}]}"), l));
		movie(l.get(0), "1", "Drama/War", "L");
		movie(l.get(1), "2", "Comedy", "S");
		// The second entry lacks that wrapper, so the call returns false, yet the first movie is
		// still appended: 2 + 1 = 3.
		assertFalse(parseSearchMovies(json("{'subjects':[{'subject':" + M1 + "}," + M2 + "]}"), l));
		assertEquals(3, l.size());
		l.clear();
		assertTrue(parseMovieSubjects(json("{'subjects':[" + M1 + "," + M2 + "]}"), l));
		movie(l.get(0), "1", "Drama/War", "L");
		movie(l.get(1), "2", "Comedy", "S");
		// An empty subjects array returns false and adds nothing.
		assertFalse(parseMovieSubjects(json("{'subjects':[]}"), l));
		assertEquals(2, l.size());
	}

	@Test
	public void videos() {
		// Several keys map to differently named fields: link to alt, thumbnail to image,
		// bigThumbnail to poster, category to genre and published to pubdate.
		String keys = "id title link thumbnail bigThumbnail thumbnail_v2 duration category state view_count favorite_count comment_count up_count down_count published "
				+ "operation_limit streamtypes public_type tags day_vv";
		ArrayList<VideoBase> l = new ArrayList<>();
		assertTrue(parseVideos(json("{'videos':[{" + pairs("1", keys) + "},{" + pairs("2", keys) + "}]}"), l));
		for (int i = 0; i < 2; i++) {
			VideoBase o = l.get(i);
			assertRow(expected(i + 1, keys), o.id, o.title, o.alt, o.image, o.poster, o.thumbnailV2, o.duration, o.genre, o.state, o.viewCount,
					o.favoriteCount, o.commentCount, o.upCount, o.downCount, o.pubdate, o.operationLimit, o.streamtypes, o.publicType, o.tags, o.dayVv);
		}
		// A record holding only an id makes the call return false, but the complete record before
		// it has already been added.
		assertFalse(parseVideos(json("{'videos':[{" + pairs("3", keys) + "},{'id':'x'}]}"), l));
		assertEquals(3, l.size());
	}

	@Test
	public void tongChengEvents() {
		// Here begin_time maps to startTime, loc_name to city, alt to url and content to detail.
		String keys = "subcategory_name begin_time image adapt_url loc_name alt id category title content can_invite album image_hlarge address geo image_lmobile "
				+ "category_name loc_id end_time";
		ArrayList<TongChengObject> l = new ArrayList<>();
		parseTongChengEvents(json("{'events':[{" + pairs("1", keys) + ",'owner':{" + pairs("1", OWN) + "},'wisher_count':5,'has_ticket':true,"
				+ "'participant_count':6},{" + pairs("2", keys) + "}]}"), l);
		for (int i = 0; i < 2; i++) {
			TongChengObject e = l.get(i);
			assertRow(expected(i + 1, keys), e.subcategoryName, e.startTime, e.image, e.adaptUrl, e.city, e.url, e.id, e.category, e.title,
					e.detail, e.canInvite, e.album, e.imageHlarge, e.address, e.geo, e.imageLmobile, e.categoryName, e.locId, e.endTime);
		}
		TongChengObject e = l.get(0), f = l.get(1);
		owner("1", e.owner);
		// The second event has no owner or counts, so it is expected to hold null, 0 and false.
		assertRow(row(5, true, 6, null, 0, false), e.wisherCount, e.hasTicket, e.joinCount, f.owner, f.wisherCount, f.hasTicket);
		// The misnamed key 'event' adds nothing.
		parseTongChengEvents(json("{'event':[]}"), l);
		assertEquals(2, l.size());
	}

	@Test
	public void photos() {
		String keys = "image alt album_title id icon prev_photo thumb created privacy cover large desc next_photo", p = "";
		// Count values are built by prefixing a digit to i, so 'recs_count':1i reads as 10 + i,
		// for example 11 when i is 1.
		for (int i = 1; i < 3; i++)
			p += (i > 1 ? "," : "") + "{" + pairs(i, keys) + ",'author':{" + pairs(i, OWN) + ",'is_banned':true,'is_suicide':true},'recs_count':1" + i
					+ ",'position':2" + i + ",'liked_count':3" + i + ",'comments_count':4" + i + "}";
		ArrayList<PhotosObject> l = new ArrayList<>();
		parsePhotos(json("{'photos':[" + p + "]}"), l);
		for (int i = 1; i < 3; i++) {
			PhotosObject o = l.get(i - 1);
			Author w = o.author;
			assertRow(expected(i, keys), o.image, o.alt, o.albumTitle, o.id, o.icon, o.prevPhoto, o.thumbnail, o.created, o.privacy, o.cover, o.large, o.description, o.nextPhoto);
			assertRow(row(10 + i, 20 + i, 30 + i, 40 + i, true, true), o.recsCount, o.position, o.likeCount, o.commentCount, w.banned, w.suicide);
			assertRow(expected(i, OWN), w.name, w.avatar, w.uid, w.alt, w.type, w.id, w.largeAvatar);
		}
		parsePhotos(json("{'photo':[" + p + "]}"), l);
		assertEquals(2, l.size());
	}

	@Test
	public void onlines() {
		String keys = "album_id image alt id thumb title related_url desc shuo_topic begin_time icon created cover end_time group_id", s = "";
		for (int i = 1; i < 3; i++)
			s += (i > 1 ? "," : "") + "{" + pairs(i, keys) + ",'owner':{" + pairs(i, OWN) + "},'tags':['a" + i + "','b'],'recs_count':1" + i
					+ ",'liked_count':2" + i + ",'photo_count':3" + i + ",'participant_count':4" + i + ",'cascade_invite':true}";
		ArrayList<OnlineObject> l = new ArrayList<>();
		parseOnlines(json("{'onlines':[" + s + "]}"), l);
		for (int i = 1; i < 3; i++) {
			OnlineObject o = l.get(i - 1);
			assertRow(expected(i, keys), o.albumId, o.image, o.alt, o.id, o.thumb, o.title, o.relatedUrl, o.description, o.shuoTopic, o.time,
					o.icon, o.created, o.cover, o.endTime, o.groupId);
			assertRow(row(10 + i, 20 + i, 30 + i, 40 + i, true, "a" + i + "/b"), o.recsCount, o.likeCount, o.photoCount, o.participantCount, o.cascadeInvite, o.tags);
			owner(i, o.owner);
		}
		// The misnamed key 'online' adds nothing.
		parseOnlines(json("{'online':[" + s + "]}"), l);
		assertEquals(2, l.size());
	}

	@Test
	public void movieParcelWithAndWithoutCastsAndDirectors() throws Exception {
		MovieObject m = fill(new MovieObject());
		m.collectCount = 1;
		m.commentsCount = 2;
		m.wishCount = 3;
		// ratingCount is set through its setter and read back by reflection after the trip.
		m.setRatingCount(4);
		m.year = 2005;
		Rating r = m.rating = new Rating();
		r.max = 10;
		r.numRaters = 11;
		r.average = 8;
		r.min = 1;
		m.casts = new ArrayList<>(Arrays.asList(person("c1"), person("c2")));
		m.directors = new Directors();
		m.directors.people = new ArrayList<>(Arrays.asList(person("d1")));
		MovieObject b = trip(m, MovieObject.CREATOR);
		assertRow(row(1, 2, 3, 4, 2005, 10, 11, 8, 1), b.collectCount, b.commentsCount, b.wishCount, get(b, "ratingCount"), b.year,
				b.rating.max, b.rating.numRaters, b.rating.average, b.rating.min);
		assertRow(expected("", "id title originalTitle image summary alt pubdate genres movieType"),
				b.id, b.title, b.originalTitle, b.image, b.summary, b.alt, b.pubdate, b.genres, b.movieType);
		Avatars c = b.casts.get(1);
		// Apart from id, each cast field still holds its own name, which shows that no two String
		// slots were swapped.
		assertRow(row(2, "c2", "name", "alt", "avatar", "medium", "small", "large", "thumbnail", true, 1, "d1"), b.casts.size(), c.id, c.name, c.alt, c.avatar,
				c.medium, c.small, c.large, c.thumbnail, c.isDefault, b.directors.people.size(), b.directors.people.get(0).id);

		// Second trip without casts or directors: casts should come back as an empty list and
		// directors as null. The rating from the first trip is reused.
		m = fill(new MovieObject());
		m.year = 1999;
		m.rating = r;
		b = trip(m, MovieObject.CREATOR);
		assertRow(row(1999, "movieType", 11, true, null), b.year, b.movieType, b.rating.numRaters, b.casts.isEmpty(), b.directors);
	}

	@Test
	public void bookParcel() throws Exception {
		BookObject o = fill(new BookObject());
		o.rating = new Rating();
		o.rating.numRaters = 12;
		o.tags = new ArrayList<>();
		for (int i = 1; i < 3; i++) {
			Tags t = fill(new Tags());
			t.name = "n" + i;
			t.count = i;
			o.tags.add(t);
		}
		// A filled series checks that both id and title survive alongside the rating and the two
		// tags.
		o.series = fill(new SeriesObject());
		BookObject b = trip(o, BookObject.CREATOR);
		assertRow(expected("", "title originalTitle subtitle author alt pubdate publisher image isbn10 isbn13 pages price binding summary authorIntro catalog "
				+ "ebookPrice ebookUrl url mobileUrl quote translator"), b.title, b.originalTitle, b.subtitle, b.author, b.alt, b.pubdate, b.publisher,
						b.image, b.isbn10, b.isbn13, b.pages, b.price, b.binding, b.summary, b.authorIntro, b.catalog, b.ebookPrice, b.ebookUrl, b.url, b.mobileUrl,
						b.quote, b.translator);
		Tags t = b.tags.get(1);
		assertRow(row(12, 2, "n2", "title", 2, "id", "title"), b.rating.numRaters, b.tags.size(), t.name, t.title, t.count, b.series.id, b.series.title);
	}

	@Test
	public void onlineParcel() throws Exception {
		// The owner is filled too, so its String fields are checked after the nested round trip.
		OnlineObject o = fill(new OnlineObject());
		o.likeCount = 1;
		o.replyCount = 2;
		o.viewCount = 3;
		o.collectCount = 4;
		o.isPublic = true;
		o.owner = fill(new Owner());
		OnlineObject b = trip(o, OnlineObject.CREATOR);
		assertRow(expected("", "id title content created cover description location category status image time type summary source address remark"),
				b.id, b.title, b.content, b.created, b.cover, b.description, b.location, b.category, b.status, b.image, b.time, b.type, b.summary,
						b.source, b.address, b.remark);
		assertRow(row(1, 2, 3, 4, true), b.likeCount, b.replyCount, b.viewCount, b.collectCount, b.isPublic);
		Owner w = b.owner;
		assertRow(expected("", "id name alt avatar intro location uid"), w.id, w.name, w.alt, w.avatar, w.intro, w.location, w.uid);
	}

	@Test
	public void tongChengParcel() throws Exception {
		TongChengObject o = fill(new TongChengObject());
		o.joinCount = 5;
		o.commentCount = 6;
		o.free = true;
		o.owner = fill(new Owner());
		// Participants and followers differ in size, which shows that the two lists are not read
		// back in swapped order.
		o.participants = new ArrayList<>(Arrays.asList(person("p1"), person("p2")));
		o.followers = new ArrayList<>(Arrays.asList(person("f1")));
		TongChengObject b = trip(o, TongChengObject.CREATOR);
		assertRow(expected("", "id title city address phone startTime endTime cover category status detail summary organizer price fee quota url shareUrl image"),
				b.id, b.title, b.city, b.address, b.phone, b.startTime, b.endTime, b.cover, b.category, b.status, b.detail, b.summary, b.organizer,
						b.price, b.fee, b.quota, b.url, b.shareUrl, b.image);
		assertRow(row(5, 6, true, "uid", 2, "p2", 1, "f1"), b.joinCount, b.commentCount, b.free, b.owner.uid, b.participants.size(),
				b.participants.get(1).id, b.followers.size(), b.followers.get(0).id);
	}
}
