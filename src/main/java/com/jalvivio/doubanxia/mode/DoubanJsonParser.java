/*
 * Turns JSON response text into the package's model objects, with one static method per response
 * shape and no state shared between calls. The token, book and movie parsers fill or return one
 * object. The list parsers append one new model per array element to an ArrayList the caller
 * supplies, and never clear it first. Each method parses the text into a JSONObject and mostly
 * reads keys behind isNull checks, so absent or null keys leave the model's existing values alone.
 * A JSONException is printed and swallowed, so anything built before the failure stays in place,
 * and the boolean-returning parsers report false.
 */
package com.jalvivio.doubanxia.mode;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoubanJsonParser {
	
	/**
	 * Reads an authorization response into an Extra, reusing its generic fields: the access token
	 * goes to name, the refresh token to url, douban_user_id to type and expires_in to size.
	 * Returns null when the text is not a JSON object, because the constructor throws and the
	 * catch falls through to the final return. Otherwise it returns the Extra even when none of
	 * the four keys is present.
	 */
	public static Extra parseAccessToken(String info){
		Extra extra = null;
		try {
			JSONObject jsonobject = new JSONObject(info);
			if(jsonobject != null){
				extra = new Extra();
				if(!jsonobject.isNull("access_token"))
					extra.setName(jsonobject.getString("access_token"));
				if(!jsonobject.isNull("refresh_token"))
					extra.setUrl(jsonobject.getString("refresh_token"));
				if(!jsonobject.isNull("douban_user_id"))
					extra.setType(jsonobject.getString("douban_user_id"));
				if(!jsonobject.isNull("expires_in"))
					extra.setSize(jsonobject.getInt("expires_in"));
				return extra;
			}
		} catch (JSONException e) {
			// After the trace is printed, control reaches the null return below, so callers must
			// null-check the result.
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * Fills the caller's BookObject in place from a book detail response and returns nothing.
	 * Fields absent from the JSON keep their previous values. A parse error partway through leaves
	 * the fields set so far assigned and skips the rest.
	 */
	public static void parseBookInfo(String info, BookObject book){
		try {
			JSONObject jsonobject = new JSONObject(info);
			if(jsonobject != null){
				// The rating block is rebuilt as a new Rating, which replaces any Rating the book
				// already held; keys missing inside it leave the new Rating's defaults.
				if(!jsonobject.isNull("rating")){
					JSONObject ratingObj = jsonobject.getJSONObject("rating");
					Rating rating = new Rating();
					if(!ratingObj.isNull("average"))
						rating.setAverage(ratingObj.getInt("average"));
					if(!ratingObj.isNull("max"))
						rating.setMax(ratingObj.getInt("max"));
					if(!ratingObj.isNull("stars"))
						rating.setStars(Integer.parseInt(ratingObj.getString("stars")));
					if(!ratingObj.isNull("min"))
						rating.setMin(ratingObj.getInt("min"));
					book.setRating(rating);
				}
				if(!jsonobject.isNull("id"))
					book.setId(jsonobject.getString("id"));
				
				// Series id and title are read without isNull checks, so a series object lacking
				// either key throws JSONException and every book field after this point is
				// skipped.
				if(!jsonobject.isNull("series")){
					JSONObject seriesObj = jsonobject.getJSONObject("series");
					SeriesObject series = new SeriesObject();
					series.setId(seriesObj.getString("id"));
					series.setTitle(seriesObj.getString("title"));
					book.setSeries(series);
				}
				
				if(!jsonobject.isNull("price"))
					book.setPrice(jsonobject.getString("price"));
				if(!jsonobject.isNull("subtitle"))
					book.setSubtitle(jsonobject.getString("subtitle"));
				if(!jsonobject.isNull("author")){
					// "author" arrives as a JSON array text; strip brackets and quotes
					String author = jsonobject.getString("author");
					// Worked example: ["A","B"] becomes "A","B" after taking the text between the
					// first '[' and the last ']', then A,B once quotes are removed. The comma
					// separator is kept here, unlike the slash joining used for movie genres.
					if(author.contains("[") || author.contains("]")){
						int start = author.indexOf("[");
						int end = author.lastIndexOf("]");
						author = author.substring(start + 1, end);
					}
					if(author.contains("\"")){
						author = author.replaceAll("\"", "");
					}
					book.setAuthor(author);
				}
				if(!jsonobject.isNull("summary"))
					book.setSummary(jsonobject.getString("summary"));
				if(!jsonobject.isNull("pubdate"))
					book.setPubdate(jsonobject.getString("pubdate"));
				
				// Each tag object becomes its own Tags entry, and a fresh list replaces the book's
				// tags. An empty array yields an empty list rather than null.
				if(!jsonobject.isNull("tags")){
					JSONArray tagsArray = jsonobject.getJSONArray("tags");
					ArrayList<Tags> tagsList = new ArrayList<Tags>();
					for(int i = 0; i < tagsArray.length(); i++){
						JSONObject tagsObj = tagsArray.getJSONObject(i);
						Tags tags = new Tags();
						if(!tagsObj.isNull("count"))
							tags.setCount(tagsObj.getInt("count"));
						if(!tagsObj.isNull("name"))
							tags.setName(tagsObj.getString("name"));
						if(!tagsObj.isNull("title"))
							tags.setTitle(tagsObj.getString("title"));
						tagsList.add(tags);
					}
					book.setTags(tagsList);
				}
				
				if(!jsonobject.isNull("origin_title"))
					book.setOriginalTitle(jsonobject.getString("origin_title"));
				// "image" is set here, but the later "images" block overwrites it whenever one of
				// its sizes is present, so the order of these two blocks decides which URL wins.
				if(!jsonobject.isNull("image"))
					book.setImage(jsonobject.getString("image"));
				if(!jsonobject.isNull("binding"))
					book.setBinding(jsonobject.getString("binding"));
				if(!jsonobject.isNull("translator"))
					book.setTranslator(jsonobject.getString("translator"));
				if(!jsonobject.isNull("catalog"))
					book.setCatalog(jsonobject.getString("catalog"));
				if(!jsonobject.isNull("ebook_url"))
					book.setEbookUrl(jsonobject.getString("ebook_url"));
				if(!jsonobject.isNull("pages"))
					book.setPages(jsonobject.getString("pages"));
				if(!jsonobject.isNull("images")){
					// prefer the largest available image
					JSONObject imagesObj = jsonobject.getJSONObject("images");
					// Example: with images holding only medium m and small s, the large branch is
					// skipped and m is stored; small is used only when both larger sizes are
					// absent.
					if(!imagesObj.isNull("large"))
						book.setImage(imagesObj.getString("large"));
					else if(!imagesObj.isNull("medium"))
						book.setImage(imagesObj.getString("medium"));
					else if(!imagesObj.isNull("small"))
						book.setImage(imagesObj.getString("small"));
				}
				if(!jsonobject.isNull("alt"))
					book.setAlt(jsonobject.getString("alt"));
				if(!jsonobject.isNull("publisher"))
					book.setPublisher(jsonobject.getString("publisher"));
				if(!jsonobject.isNull("isbn10"))
					book.setIsbn10(jsonobject.getString("isbn10"));
				if(!jsonobject.isNull("isbn13"))
					book.setIsbn13(jsonobject.getString("isbn13"));
				if(!jsonobject.isNull("title"))
					book.setTitle(jsonobject.getString("title"));
				if(!jsonobject.isNull("url"))
					book.setUrl(jsonobject.getString("url"));
				if(!jsonobject.isNull("alt_title"))
					book.setAltTitle(jsonobject.getString("alt_title"));
				if(!jsonobject.isNull("author_intro"))
					book.setAuthorIntro(jsonobject.getString("author_intro"));
			}
		} catch (JSONException e) {
			// Swallowed here, so the caller cannot tell a failed parse from a book that simply has
			// few fields.
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Fills the caller's MovieObject in place from a movie detail response, with no return value.
	 * Rating, genres, casts and directors are each rebuilt from their JSON blocks, while scalar
	 * fields are copied only when present.
	 */
	public static void parseMovieInfo(String info, MovieObject movie){
		try {
			JSONObject jsonobject = new JSONObject(info);
			String genres = null;
			if(!jsonobject.isNull("rating")){
				JSONObject ratingObj = jsonobject.getJSONObject("rating");
				Rating rating = new Rating();
				if(!ratingObj.isNull("average"))
					rating.setAverage(ratingObj.getInt("average"));
				if(!ratingObj.isNull("max"))
					rating.setMax(ratingObj.getInt("max"));
				if(!ratingObj.isNull("stars"))
					rating.setStars(Integer.parseInt(ratingObj.getString("stars")));
				if(!ratingObj.isNull("min"))
					rating.setMin(ratingObj.getInt("min"));
				movie.setRating(rating);
			}
			if(!jsonobject.isNull("genres")){
				// turn the JSON array text into "a/b/c"
				StringBuffer sBuffer = new StringBuffer();
				// Worked trace: ["Drama","Crime"] gives "Drama","Crime" inside the brackets,
				// Drama,Crime without quotes, and Drama/Crime after joining. A single genre
				// ["Drama"] has no comma and is appended unchanged, and [] yields an empty string.
				genres = jsonobject.getString("genres");
				if(genres.contains("[") || genres.contains("]")){
					int start = genres.indexOf("[");
					int end = genres.lastIndexOf("]");
					genres = genres.substring(start + 1, end);
				}
				genres = genres.replaceAll("\"", "");
				if(genres.contains(",")){
					String[] strs = genres.split(",");
					for(int i = 0; i < strs.length; i++){
						// The first piece is appended bare and each later piece gets a leading
						// slash, so the result never starts or ends with a slash.
						if(i == 0)
							sBuffer.append(strs[i]);
						else
							sBuffer.append("/"+strs[i]);
					}
				}else{
					sBuffer.append(genres);
				}
				movie.setGenres(sBuffer.toString());
			}
			// Cast entries are Avatars whose image URLs sit in a nested "avatars" object. Only
			// this parser also reads uid for casts.
			if(!jsonobject.isNull("casts")){
				JSONArray castsArray = jsonobject.getJSONArray("casts");
				ArrayList<Avatars> castsList = new ArrayList<Avatars>();
				for(int i = 0; i < castsArray.length(); i++){
					JSONObject castsObj = castsArray.getJSONObject(i);
					Avatars casts = new Avatars();
					if(!castsObj.isNull("id"))
						casts.setId(castsObj.getString("id"));
					if(!castsObj.isNull("uid"))
						casts.setUid(castsObj.getString("uid"));
					if(!castsObj.isNull("name"))
						casts.setName(castsObj.getString("name"));
					if(!castsObj.isNull("alt"))
						casts.setAlt(castsObj.getString("alt"));
					if(!castsObj.isNull("avatars")){
						JSONObject avatarsObj = castsObj.getJSONObject("avatars");
						if(!avatarsObj.isNull("large"))
							casts.setLarge(avatarsObj.getString("large"));
						if(!avatarsObj.isNull("medium"))
							casts.setMedium(avatarsObj.getString("medium"));
						if(!avatarsObj.isNull("small"))
							casts.setSmall(avatarsObj.getString("small"));
					}
					castsList.add(casts);
				}
				movie.setCasts(castsList);
			}
			if(!jsonobject.isNull("title"))
				movie.setTitle(jsonobject.getString("title"));
			if(!jsonobject.isNull("original_title"))
				movie.setOriginalTitle(jsonobject.getString("original_title"));
			if(!jsonobject.isNull("subtype"))
				movie.setMovieType(jsonobject.getString("subtype"));
			// Directors are filled only while the movie has none yet, so a MovieObject that
			// already carries directors keeps them.
			if(!jsonobject.isNull("directors") && movie.getDirectors() == null){
				JSONArray directorsArray = jsonobject.getJSONArray("directors");
				Directors directors = new Directors();
				ArrayList<Avatars> directorsList = new ArrayList<Avatars>();
				for(int i = 0; i < directorsArray.length(); i++){
					JSONObject directorsObj = directorsArray.getJSONObject(i);
					Avatars avatars = new Avatars();
					if(!directorsObj.isNull("id"))
						avatars.setId(directorsObj.getString("id"));
					// In this response shape each director's image sizes are read directly from
					// the director object, not from a nested "avatars" object as in the search and
					// subject parsers.
					if(!directorsObj.isNull("large"))
						avatars.setLarge(directorsObj.getString("large"));
					if(!directorsObj.isNull("medium"))
						avatars.setMedium(directorsObj.getString("medium"));
					if(!directorsObj.isNull("name"))
						avatars.setName(directorsObj.getString("name"));
					if(!directorsObj.isNull("small"))
						avatars.setSmall(directorsObj.getString("small"));
					directorsList.add(avatars);
				}
				directors.setPeople(directorsList);
				movie.setDirectors(directors);
			}
			if(!jsonobject.isNull("year"))
				movie.setYear(jsonobject.getInt("year"));
			// Same large, then medium, then small preference as for books.
			if(!jsonobject.isNull("images")){
				JSONObject imagesObj = jsonobject.getJSONObject("images");
				if(!imagesObj.isNull("large"))
					movie.setImage(imagesObj.getString("large"));
				else if(!imagesObj.isNull("medium"))
					movie.setImage(imagesObj.getString("medium"));
				else if(!imagesObj.isNull("small"))
					movie.setImage(imagesObj.getString("small"));
			}
			if(!jsonobject.isNull("alt"))
				movie.setAlt(jsonobject.getString("alt"));
			if(!jsonobject.isNull("id"))
				movie.setId(jsonobject.getString("id"));
			if(!jsonobject.isNull("summary"))
				movie.setSummary(jsonobject.getString("summary"));
			// These counters are copied only when present, so a missing count leaves the model's
			// prior value.
			if(!jsonobject.isNull("reviews_count"))
				movie.setReviewsCount(jsonobject.getInt("reviews_count"));
			if(!jsonobject.isNull("wish_count"))
				movie.setWishCount(jsonobject.getInt("wish_count"));
			if(!jsonobject.isNull("collect_count"))
				movie.setCollectCount(jsonobject.getInt("collect_count"));
			if(!jsonobject.isNull("comments_count"))
				movie.setCommentsCount(jsonobject.getInt("comments_count"));
			if(!jsonobject.isNull("ratings_count"))
				movie.setRatingCount(jsonobject.getInt("ratings_count"));
		} catch (JSONException e) {
			// A JSONException stops the remaining fields from being read; fields set before it
			// stay on the movie.
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Appends one Avatars per element of the "users" array to the caller's list. "avatar" is
	 * stored as the small image and "large_avatar" as the large one.
	 */
	public static void parseUsers(String info, ArrayList<Avatars> usersList){
		try {
			JSONObject jsonobject = new JSONObject(info);
			if(jsonobject != null){
				// getJSONArray throws JSONException when "users" is missing or not an array, which
				// jumps to the catch and leaves the list unchanged.
				JSONArray usersArray = jsonobject.getJSONArray("users");
				if(usersArray != null && usersArray.length() > 0){
					for(int i = 0; i < usersArray.length(); i++){
						JSONObject usersObj = usersArray.getJSONObject(i);
						if(usersObj != null){
							Avatars user = new Avatars();
							if(!usersObj.isNull("alt"))
								user.setAlt(usersObj.getString("alt"));
							if(!usersObj.isNull("avatar"))
								user.setSmall(usersObj.getString("avatar"));
							if(!usersObj.isNull("id"))
								user.setId(usersObj.getString("id"));
							if(!usersObj.isNull("is_suicide"))
								user.setSuicide(usersObj.getBoolean("is_suicide"));
							if(!usersObj.isNull("large_avatar"))
								user.setLarge(usersObj.getString("large_avatar"));
							if(!usersObj.isNull("name"))
								user.setName(usersObj.getString("name"));
							if(!usersObj.isNull("type"))
								user.setType(usersObj.getString("type"));
							if(!usersObj.isNull("uid"))
								user.setUid(usersObj.getString("uid"));
							// Users already appended stay in the list if a later element fails to
							// parse.
							usersList.add(user);
						}
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Appends one MovieObject per search result and returns true only when the "subjects" array is
	 * non-empty and every element parses without a JSONException. Each element wraps the movie
	 * under a "subject" key, which is the structural difference from parseMovieSubjects.
	 */
	public static boolean parseSearchMovies(String info, ArrayList<MovieObject> movies){
		boolean flag = false;
		try {
			JSONObject jsonobject = new JSONObject(info);
			// A missing or null "subjects" key returns false without touching the list.
			if(jsonobject != null && !jsonobject.isNull("subjects")){
				JSONArray subjectsArray = jsonobject.getJSONArray("subjects");
				if(subjectsArray != null && subjectsArray.length() > 0){
					for(int i = 0; i < subjectsArray.length(); i++){
						MovieObject movie = new MovieObject();
						JSONObject subjectsObj = subjectsArray.getJSONObject(i);
						// getJSONObject throws when an element lacks "subject", which ends the
						// loop. Movies added before it remain in the list while the method returns
						// false.
						JSONObject tmpObj = subjectsObj.getJSONObject("subject");
						if(!tmpObj.isNull("rating")){
							JSONObject ratingObj = tmpObj.getJSONObject("rating");
							Rating rating = new Rating();
							if(!ratingObj.isNull("average"))
								rating.setAverage(ratingObj.getInt("average"));
							if(!ratingObj.isNull("max"))
								rating.setMax(ratingObj.getInt("max"));
							if(!ratingObj.isNull("stars"))
								rating.setStars(Integer.parseInt(ratingObj.getString("stars")));
							if(!ratingObj.isNull("min"))
								rating.setMin(ratingObj.getInt("min"));
							movie.setRating(rating);
						}
						if(!tmpObj.isNull("genres")){
							String genres = null;
							StringBuffer sBuffer = new StringBuffer();
							genres = tmpObj.getString("genres");
							if(genres.contains("[") || genres.contains("]")){
								int start = genres.indexOf("[");
								int end = genres.lastIndexOf("]");
								genres = genres.substring(start + 1, end);
							}
							genres = genres.replaceAll("\"", "");
							if(genres.contains(",")){
								String[] strs = genres.split(",");
								for(int j = 0; j < strs.length; j++){
									if(j == 0)
										sBuffer.append(strs[j]);
									else
										sBuffer.append("/" + strs[j]);
								}
							}else{
								sBuffer.append(genres);
							}
							movie.setGenres(sBuffer.toString());
						}
						// Casts here read id, name, alt and the nested avatar sizes, but not uid.
						if(!tmpObj.isNull("casts")){
							JSONArray castsArray = tmpObj.getJSONArray("casts");
							ArrayList<Avatars> castsList = new ArrayList<Avatars>();
							for(int j = 0; j < castsArray.length(); j++){
								JSONObject castsObj = castsArray.getJSONObject(j);
								Avatars casts = new Avatars();
								if(!castsObj.isNull("id"))
									casts.setId(castsObj.getString("id"));
								if(!castsObj.isNull("name"))
									casts.setName(castsObj.getString("name"));
								if(!castsObj.isNull("alt"))
									casts.setAlt(castsObj.getString("alt"));
								if(!castsObj.isNull("avatars")){
									JSONObject avatarsObj = castsObj.getJSONObject("avatars");
									if(!avatarsObj.isNull("large"))
										casts.setLarge(avatarsObj.getString("large"));
									if(!avatarsObj.isNull("medium"))
										casts.setMedium(avatarsObj.getString("medium"));
									if(!avatarsObj.isNull("small"))
										casts.setSmall(avatarsObj.getString("small"));
								}
								castsList.add(casts);
							}
							movie.setCasts(castsList);
						}
						if(!tmpObj.isNull("title"))
							movie.setTitle(tmpObj.getString("title"));
						if(!tmpObj.isNull("original_title"))
							movie.setOriginalTitle(tmpObj.getString("original_title"));
						if(!tmpObj.isNull("subtype"))
							movie.setMovieType(tmpObj.getString("subtype"));
						// Directors are always replaced here, unlike parseMovieInfo, and each
						// director's image sizes come from a nested "avatars" object.
						if(!tmpObj.isNull("directors")){
							JSONArray directorsArray = tmpObj.getJSONArray("directors");
							Directors directors = new Directors();
							ArrayList<Avatars> directorsList = new ArrayList<Avatars>();
							for(int j = 0; j < directorsArray.length(); j++){
								JSONObject directorsObj = directorsArray.getJSONObject(j);
								Avatars avatars = new Avatars();
								if(!directorsObj.isNull("id"))
									avatars.setId(directorsObj.getString("id"));
								if(!directorsObj.isNull("alt"))
									avatars.setAlt(directorsObj.getString("alt"));
								if(!directorsObj.isNull("name"))
									avatars.setName(directorsObj.getString("name"));
								if(!directorsObj.isNull("avatars")){
									JSONObject avatarsObj = directorsObj.getJSONObject("avatars");
									if(!avatarsObj.isNull("large"))
										avatars.setLarge(avatarsObj.getString("large"));
									if(!avatarsObj.isNull("medium"))
										avatars.setMedium(avatarsObj.getString("medium"));
									if(!avatarsObj.isNull("small"))
										avatars.setSmall(avatarsObj.getString("small"));
								}
								directorsList.add(avatars);
							}
							directors.setPeople(directorsList);
							movie.setDirectors(directors);
						}
						if(!tmpObj.isNull("year"))
							movie.setYear(tmpObj.getInt("year"));
						if(!tmpObj.isNull("images")){
							JSONObject imagesObj = tmpObj.getJSONObject("images");
							if(!imagesObj.isNull("large"))
								movie.setImage(imagesObj.getString("large"));
							else if(!imagesObj.isNull("medium"))
								movie.setImage(imagesObj.getString("medium"));
							else if(!imagesObj.isNull("small"))
								movie.setImage(imagesObj.getString("small"));
						}
						if(!tmpObj.isNull("alt"))
							movie.setAlt(tmpObj.getString("alt"));
						if(!tmpObj.isNull("id"))
							movie.setId(tmpObj.getString("id"));
						// The movie is added only after all its fields are read, so an element
						// that throws midway is never added.
						movies.add(movie);
					}
					// Reached only after the whole loop finishes, so true means every element was
					// appended; an empty array skips this block and returns false.
					if(subjectsArray != null && subjectsArray.length() > 0)
						flag = true;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return flag;
	}

	/**
	 * Works like parseSearchMovies, except that each "subjects" element is itself the movie object
	 * rather than a wrapper around one. Returns true only for a non-empty array parsed without
	 * error.
	 */
	public static boolean parseMovieSubjects(String info, ArrayList<MovieObject> movies){
		boolean flag = false;
		try {
			JSONObject jsonobject = new JSONObject(info);
			if(jsonobject != null && !jsonobject.isNull("subjects")){
				JSONArray subjectsArray = jsonobject.getJSONArray("subjects");
				if(subjectsArray != null && subjectsArray.length() > 0){
					for(int i = 0; i < subjectsArray.length(); i++){
						MovieObject movie = new MovieObject();
						// The element is read directly as the movie; an element that is not an
						// object throws JSONException and ends the loop, keeping earlier movies.
						JSONObject tmpObj = subjectsArray.getJSONObject(i);
						if(!tmpObj.isNull("rating")){
							JSONObject ratingObj = tmpObj.getJSONObject("rating");
							Rating rating = new Rating();
							if(!ratingObj.isNull("average"))
								rating.setAverage(ratingObj.getInt("average"));
							if(!ratingObj.isNull("max"))
								rating.setMax(ratingObj.getInt("max"));
							if(!ratingObj.isNull("stars"))
								rating.setStars(Integer.parseInt(ratingObj.getString("stars")));
							if(!ratingObj.isNull("min"))
								rating.setMin(ratingObj.getInt("min"));
							movie.setRating(rating);
						}
						// Same flattening as parseMovieInfo: for example ["Comedy","Romance"]
						// becomes Comedy/Romance.
						if(!tmpObj.isNull("genres")){
							String genres = null;
							StringBuffer sBuffer = new StringBuffer();
							genres = tmpObj.getString("genres");
							if(genres.contains("[") || genres.contains("]")){
								int start = genres.indexOf("[");
								int end = genres.lastIndexOf("]");
								genres = genres.substring(start + 1, end);
							}
							genres = genres.replaceAll("\"", "");
							if(genres.contains(",")){
								String[] strs = genres.split(",");
								for(int j = 0; j < strs.length; j++){
									if(j == 0)
										sBuffer.append(strs[j]);
									else
										sBuffer.append("/" + strs[j]);
								}
							}else{
								sBuffer.append(genres);
							}
							movie.setGenres(sBuffer.toString());
						}
						if(!tmpObj.isNull("casts")){
							JSONArray castsArray = tmpObj.getJSONArray("casts");
							ArrayList<Avatars> castsList = new ArrayList<Avatars>();
							for(int j = 0; j < castsArray.length(); j++){
								JSONObject castsObj = castsArray.getJSONObject(j);
								Avatars casts = new Avatars();
								if(!castsObj.isNull("id"))
									casts.setId(castsObj.getString("id"));
								if(!castsObj.isNull("name"))
									casts.setName(castsObj.getString("name"));
								if(!castsObj.isNull("alt"))
									casts.setAlt(castsObj.getString("alt"));
								if(!castsObj.isNull("avatars")){
									JSONObject avatarsObj = castsObj.getJSONObject("avatars");
									if(!avatarsObj.isNull("large"))
										casts.setLarge(avatarsObj.getString("large"));
									if(!avatarsObj.isNull("medium"))
										casts.setMedium(avatarsObj.getString("medium"));
									if(!avatarsObj.isNull("small"))
										casts.setSmall(avatarsObj.getString("small"));
								}
								castsList.add(casts);
							}
							movie.setCasts(castsList);
						}
						if(!tmpObj.isNull("title"))
							movie.setTitle(tmpObj.getString("title"));
						if(!tmpObj.isNull("original_title"))
							movie.setOriginalTitle(tmpObj.getString("original_title"));
						if(!tmpObj.isNull("subtype"))
							movie.setMovieType(tmpObj.getString("subtype"));
						if(!tmpObj.isNull("directors")){
							JSONArray directorsArray = tmpObj.getJSONArray("directors");
							Directors directors = new Directors();
							ArrayList<Avatars> directorsList = new ArrayList<Avatars>();
							for(int j = 0; j < directorsArray.length(); j++){
								JSONObject directorsObj = directorsArray.getJSONObject(j);
								Avatars avatars = new Avatars();
								if(!directorsObj.isNull("id"))
									avatars.setId(directorsObj.getString("id"));
								if(!directorsObj.isNull("alt"))
									avatars.setAlt(directorsObj.getString("alt"));
								if(!directorsObj.isNull("name"))
									avatars.setName(directorsObj.getString("name"));
								if(!directorsObj.isNull("avatars")){
									JSONObject avatarsObj = directorsObj.getJSONObject("avatars");
									if(!avatarsObj.isNull("large"))
										avatars.setLarge(avatarsObj.getString("large"));
									if(!avatarsObj.isNull("medium"))
										avatars.setMedium(avatarsObj.getString("medium"));
									if(!avatarsObj.isNull("small"))
										avatars.setSmall(avatarsObj.getString("small"));
								}
								directorsList.add(avatars);
							}
							directors.setPeople(directorsList);
							movie.setDirectors(directors);
						}
						if(!tmpObj.isNull("year"))
							movie.setYear(tmpObj.getInt("year"));
						if(!tmpObj.isNull("images")){
							JSONObject imagesObj = tmpObj.getJSONObject("images");
							if(!imagesObj.isNull("large"))
								movie.setImage(imagesObj.getString("large"));
							else if(!imagesObj.isNull("medium"))
								movie.setImage(imagesObj.getString("medium"));
							else if(!imagesObj.isNull("small"))
								movie.setImage(imagesObj.getString("small"));
						}
						if(!tmpObj.isNull("alt"))
							movie.setAlt(tmpObj.getString("alt"));
						if(!tmpObj.isNull("id"))
							movie.setId(tmpObj.getString("id"));
						// Appended only after every field of this element is read.
						movies.add(movie);
					}
					// The flag is set only after the loop completes, and an empty array returns
					// false.
					if(subjectsArray != null && subjectsArray.length() > 0)
						flag = true;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return flag;
	}
	
	/**
	 * Appends one VideoBase per element of "videos" and returns true when the array is non-empty
	 * and the loop finishes. Unlike the other parsers, every key is read with getString and no
	 * isNull check, so each video object must carry all the listed keys.
	 */
	public static boolean parseVideos(String info, ArrayList<VideoBase> videos){
		boolean flag = false;
		try {
			JSONObject jsonobject = new JSONObject(info);
			if(jsonobject != null){
				// A missing "videos" key throws here, so the method returns false with the list
				// unchanged.
				JSONArray videosArray = jsonobject.getJSONArray("videos");
				for(int i = 0; i < videosArray.length(); i++){
					VideoBase video = new VideoBase();
					JSONObject videosObj = videosArray.getJSONObject(i);
					// If any of the following keys is absent or null, getString throws
					// JSONException. The loop then stops, videos appended earlier stay, and the
					// flag remains false.
					video.setId(videosObj.getString("id"));
					video.setTitle(videosObj.getString("title"));
					// Key-to-field renames: "link" goes to alt, "thumbnail" to image,
					// "bigThumbnail" to poster, "category" to genre and "published" to pubdate.
					video.setAlt(videosObj.getString("link"));
					video.setImage(videosObj.getString("thumbnail"));
					video.setPoster(videosObj.getString("bigThumbnail"));
					video.setThumbnailV2(videosObj.getString("thumbnail_v2"));
					video.setDuration(videosObj.getString("duration"));
					video.setGenre(videosObj.getString("category"));
					video.setState(videosObj.getString("state"));
					// Counts, tags and streamtypes are all kept as strings, so callers must
					// convert them before doing arithmetic.
					video.setViewCount(videosObj.getString("view_count"));
					video.setFavoriteCount(videosObj.getString("favorite_count"));
					video.setCommentCount(videosObj.getString("comment_count"));
					video.setUpCount(videosObj.getString("up_count"));
					video.setDownCount(videosObj.getString("down_count"));
					video.setPubdate(videosObj.getString("published"));
					video.setOperationLimit(videosObj.getString("operation_limit"));
					video.setStreamtypes(videosObj.getString("streamtypes"));
					video.setPublicType(videosObj.getString("public_type"));
					video.setTags(videosObj.getString("tags"));
					video.setDayVv(videosObj.getString("day_vv"));
					videos.add(video);
				}
				// Reached only when the loop completes; an empty array leaves the flag false.
				if(videosArray.length() > 0)
					flag = true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return flag;
	}
	
	/**
	 * Appends one TongChengObject per element of the "events" array. There is no return value, so
	 * the caller sees success only through the list's growth.
	 */
	public static void parseTongChengEvents(String info, ArrayList<TongChengObject> tongCheng){
		try {
			JSONObject jsonobject = new JSONObject(info);
			// A missing "events" key throws at once and the list stays unchanged.
			JSONArray eventsArray = jsonobject.getJSONArray("events");
			if(eventsArray != null && eventsArray.length() > 0){
				for(int i = 0; i < eventsArray.length(); i++){
					TongChengObject event = new TongChengObject();
					JSONObject eventObj = eventsArray.getJSONObject(i);
					if(!eventObj.isNull("subcategory_name"))
						event.setSubcategoryName(eventObj.getString("subcategory_name"));
					// begin_time goes to startTime. Further renames below: loc_name goes to city,
					// alt to url, content to detail and participant_count to joinCount.
					if(!eventObj.isNull("begin_time"))
						event.setStartTime(eventObj.getString("begin_time"));
					if(!eventObj.isNull("image"))
						event.setImage(eventObj.getString("image"));
					if(!eventObj.isNull("adapt_url"))
						event.setAdaptUrl(eventObj.getString("adapt_url"));
					// A new Owner is built only when "owner" holds a value; its keys are copied
					// one by one when present.
					if(!eventObj.isNull("owner")){
						Owner owner = new Owner();
						JSONObject ownerObj = eventObj.getJSONObject("owner");
						if(!ownerObj.isNull("name"))
							owner.setName(ownerObj.getString("name"));
						if(!ownerObj.isNull("avatar"))
							owner.setAvatar(ownerObj.getString("avatar"));
						if(!ownerObj.isNull("uid"))
							owner.setUid(ownerObj.getString("uid"));
						if(!ownerObj.isNull("alt"))
							owner.setAlt(ownerObj.getString("alt"));
						if(!ownerObj.isNull("type"))
							owner.setType(ownerObj.getString("type"));
						if(!ownerObj.isNull("id"))
							owner.setId(ownerObj.getString("id"));
						if(!ownerObj.isNull("large_avatar"))
							owner.setLargeAvatar(ownerObj.getString("large_avatar"));
						event.setOwner(owner);
					}
					if(!eventObj.isNull("loc_name"))
						event.setCity(eventObj.getString("loc_name"));
					if(!eventObj.isNull("alt"))
						event.setUrl(eventObj.getString("alt"));
					if(!eventObj.isNull("id"))
						event.setId(eventObj.getString("id"));
					if(!eventObj.isNull("category"))
						event.setCategory(eventObj.getString("category"));
					if(!eventObj.isNull("title"))
						event.setTitle(eventObj.getString("title"));
					if(!eventObj.isNull("wisher_count"))
						event.setWisherCount(eventObj.getInt("wisher_count"));
					if(!eventObj.isNull("has_ticket"))
						event.setHasTicket(eventObj.getBoolean("has_ticket"));
					if(!eventObj.isNull("content"))
						event.setDetail(eventObj.getString("content"));
					if(!eventObj.isNull("can_invite"))
						event.setCanInvite(eventObj.getString("can_invite"));
					if(!eventObj.isNull("album"))
						event.setAlbum(eventObj.getString("album"));
					if(!eventObj.isNull("participant_count"))
						event.setJoinCount(eventObj.getInt("participant_count"));
					if(!eventObj.isNull("image_hlarge"))
						event.setImageHlarge(eventObj.getString("image_hlarge"));
					if(!eventObj.isNull("address"))
						event.setAddress(eventObj.getString("address"));
					if(!eventObj.isNull("geo"))
						event.setGeo(eventObj.getString("geo"));
					if(!eventObj.isNull("image_lmobile"))
						event.setImageLmobile(eventObj.getString("image_lmobile"));
					if(!eventObj.isNull("category_name"))
						event.setCategoryName(eventObj.getString("category_name"));
					if(!eventObj.isNull("loc_id"))
						event.setLocId(eventObj.getString("loc_id"));
					if(!eventObj.isNull("end_time"))
						event.setEndTime(eventObj.getString("end_time"));
					// An event is appended only after all its keys are read. A JSONException stops
					// the loop and leaves earlier events in the list.
					tongCheng.add(event);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Appends one PhotosObject per element of "photos", each with an optional nested Author built
	 * only when "author" holds a value.
	 */
	public static void parsePhotos(String info, ArrayList<PhotosObject> photos){
		try {
			JSONObject jsonobject = new JSONObject(info);
			// A missing or null "photos" key skips parsing and leaves the list unchanged.
			if(jsonobject != null & !jsonobject.isNull("photos")){
				JSONArray photosArray = jsonobject.getJSONArray("photos");
				if(photosArray != null && photosArray.length() > 0){
					for(int i = 0; i < photosArray.length(); i++){
						PhotosObject photo = new PhotosObject();
						JSONObject photosObj = photosArray.getJSONObject(i);
						// The Author copies the uploader's identity, avatar URLs and the banned
						// and suicide flags, each only when present.
						if(!photosObj.isNull("author")){
							Author author = new Author();
							JSONObject authorObj = photosObj.getJSONObject("author");
							if(!authorObj.isNull("name"))
								author.setName(authorObj.getString("name"));
							if(!authorObj.isNull("is_banned"))
								author.setBanned(authorObj.getBoolean("is_banned"));
							if(!authorObj.isNull("is_suicide"))
								author.setSuicide(authorObj.getBoolean("is_suicide"));
							if(!authorObj.isNull("avatar"))
								author.setAvatar(authorObj.getString("avatar"));
							if(!authorObj.isNull("uid"))
								author.setUid(authorObj.getString("uid"));
							if(!authorObj.isNull("alt"))
								author.setAlt(authorObj.getString("alt"));
							if(!authorObj.isNull("type"))
								author.setType(authorObj.getString("type"));
							if(!authorObj.isNull("id"))
								author.setId(authorObj.getString("id"));
							if(!authorObj.isNull("large_avatar"))
								author.setLargeAvatar(authorObj.getString("large_avatar"));
							photo.setAuthor(author);
						}
						if(!photosObj.isNull("image"))
							photo.setImage(photosObj.getString("image"));
						if(!photosObj.isNull("recs_count"))
							photo.setRecsCount(photosObj.getInt("recs_count"));
						if(!photosObj.isNull("alt"))
							photo.setAlt(photosObj.getString("alt"));
						if(!photosObj.isNull("album_title"))
							photo.setAlbumTitle(photosObj.getString("album_title"));
						if(!photosObj.isNull("id"))
							photo.setId(photosObj.getString("id"));
						if(!photosObj.isNull("icon"))
							photo.setIcon(photosObj.getString("icon"));
						if(!photosObj.isNull("prev_photo"))
							photo.setPrevPhoto(photosObj.getString("prev_photo"));
						if(!photosObj.isNull("position"))
							photo.setPosition(photosObj.getInt("position"));
						// Key renames: "thumb" goes to thumbnail, "desc" to description,
						// "liked_count" to likeCount and "comments_count" to commentCount.
						if(!photosObj.isNull("thumb"))
							photo.setThumbnail(photosObj.getString("thumb"));
						if(!photosObj.isNull("created"))
							photo.setCreated(photosObj.getString("created"));
						if(!photosObj.isNull("privacy"))
							photo.setPrivacy(photosObj.getString("privacy"));
						if(!photosObj.isNull("cover"))
							photo.setCover(photosObj.getString("cover"));
						if(!photosObj.isNull("large"))
							photo.setLarge(photosObj.getString("large"));
						if(!photosObj.isNull("liked_count"))
							photo.setLikeCount(photosObj.getInt("liked_count"));
						if(!photosObj.isNull("comments_count"))
							photo.setCommentCount(photosObj.getInt("comments_count"));
						if(!photosObj.isNull("desc"))
							photo.setDescription(photosObj.getString("desc"));
						if(!photosObj.isNull("next_photo"))
							photo.setNextPhoto(photosObj.getString("next_photo"));
						// Appended after all of its keys are read; a failure on a later photo
						// keeps this one in the list.
						photos.add(photo);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Appends one OnlineObject per element of the "onlines" array, with an optional Owner and a
	 * slash-joined tag string.
	 */
	public static void parseOnlines(String info, ArrayList<OnlineObject> onlines){
		try {
			JSONObject jsonobject = new JSONObject(info);
			// A missing "onlines" key throws JSONException here, and the list stays unchanged.
			JSONArray onlinesArray = jsonobject.getJSONArray("onlines");
			if(onlinesArray != null && onlinesArray.length() > 0){
				for(int i = 0; i < onlinesArray.length(); i++){
					JSONObject onlinesObject = onlinesArray.getJSONObject(i);
					OnlineObject online = new OnlineObject();
					if(!onlinesObject.isNull("album_id"))
						online.setAlbumId(onlinesObject.getString("album_id"));
					if(!onlinesObject.isNull("image"))
						online.setImage(onlinesObject.getString("image"));
					if(!onlinesObject.isNull("recs_count"))
						online.setRecsCount(onlinesObject.getInt("recs_count"));
					if(!onlinesObject.isNull("owner")){
						Owner owner = new Owner();
						JSONObject ownerObj = onlinesObject.getJSONObject("owner");
						if(!ownerObj.isNull("name"))
							owner.setName(ownerObj.getString("name"));
						if(!ownerObj.isNull("avatar"))
							owner.setAvatar(ownerObj.getString("avatar"));
						if(!ownerObj.isNull("uid"))
							owner.setUid(ownerObj.getString("uid"));
						if(!ownerObj.isNull("alt"))
							owner.setAlt(ownerObj.getString("alt"));
						if(!ownerObj.isNull("type"))
							owner.setType(ownerObj.getString("type"));
						if(!ownerObj.isNull("id"))
							owner.setId(ownerObj.getString("id"));
						if(!ownerObj.isNull("large_avatar"))
							owner.setLargeAvatar(ownerObj.getString("large_avatar"));
						online.setOwner(owner);
					}
					if(!onlinesObject.isNull("alt"))
						online.setAlt(onlinesObject.getString("alt"));
					if(!onlinesObject.isNull("id"))
						online.setId(onlinesObject.getString("id"));
					if(!onlinesObject.isNull("thumb"))
						online.setThumb(onlinesObject.getString("thumb"));
					if(!onlinesObject.isNull("title"))
						online.setTitle(onlinesObject.getString("title"));
					if(!onlinesObject.isNull("tags")){
						// Same flattening as movie genres: for example ["a","b","c"] becomes
						// a/b/c. String.replace here is literal and gives the same result as the
						// regex replaceAll used elsewhere for a quote character.
						String str = onlinesObject.getString("tags");
						if(str.contains("[") || str.contains("]")){
							int start = str.indexOf("[");
							int end = str.lastIndexOf("]");
							str = str.substring(start + 1, end);
						}
						if(str.contains("\"")){
							str = str.replace("\"", "");
						}
						StringBuffer sBuffer = new StringBuffer();
						if(str.contains(",")){
							String[] strs = str.split(",");
							for(int j = 0; j < strs.length; j++){
								if(j == 0)
									sBuffer.append(strs[j]);
								else
									sBuffer.append("/"+strs[j]);
							}
						}else{
							sBuffer.append(str);
						}
						online.setTags(sBuffer.toString());
					}
					if(!onlinesObject.isNull("related_url"))
						online.setRelatedUrl(onlinesObject.getString("related_url"));
					if(!onlinesObject.isNull("liked_count"))
						online.setLikeCount(onlinesObject.getInt("liked_count"));
					if(!onlinesObject.isNull("cascade_invite"))
						online.setCascadeInvite(onlinesObject.getBoolean("cascade_invite"));
					if(!onlinesObject.isNull("desc"))
						online.setDescription(onlinesObject.getString("desc"));
					if(!onlinesObject.isNull("photo_count"))
						online.setPhotoCount(onlinesObject.getInt("photo_count"));
					if(!onlinesObject.isNull("participant_count"))
						online.setParticipantCount(onlinesObject.getInt("participant_count"));
					if(!onlinesObject.isNull("shuo_topic"))
						online.setShuoTopic(onlinesObject.getString("shuo_topic"));
					// begin_time is stored as time, and end_time further down as endTime.
					if(!onlinesObject.isNull("begin_time"))
						online.setTime(onlinesObject.getString("begin_time"));
					if(!onlinesObject.isNull("icon"))
						online.setIcon(onlinesObject.getString("icon"));
					if(!onlinesObject.isNull("created"))
						online.setCreated(onlinesObject.getString("created"));
					if(!onlinesObject.isNull("cover"))
						online.setCover(onlinesObject.getString("cover"));
					if(!onlinesObject.isNull("end_time"))
						online.setEndTime(onlinesObject.getString("end_time"));
					if(!onlinesObject.isNull("group_id"))
						online.setGroupId(onlinesObject.getString("group_id"));
					// Appended after all of its keys are read, so a failing element is never
					// added.
					onlines.add(online);
				}
			}
		} catch (JSONException e) {
			// Swallowed here, so a failure leaves only the onlines parsed before it in the list.
			e.printStackTrace();
		}
		
	}

}
