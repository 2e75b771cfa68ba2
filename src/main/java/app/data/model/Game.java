/*
 * Immutable record for one game: its id and console, artwork, text metadata, user state such as
 * favourite, finished, vote and saved states, plus rating, screenshots and recommended games.
 * equals and hashCode both cover all thirty-two fields, so two instances match only when every
 * value matches. toString prints every field with Spanish labels. Because recommended holds other
 * Game objects, equality, hashing and printing also descend into those games.
 */
package app.data.model;

import A.p_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Game {
    public final int id;
    public final String title;
    public final String console;
    public final String consoleName;
    public final int color;
    /**
     * Nullable boxed id, compared with areEqual and hashed as 0 when null, unlike the primitive
     * int fields.
     */
    public final Integer categoryId;
    public final String category;
    public final String cover;
    public final String logo;
    public final String description;
    public final String players;
    public final String year;
    public final long size;
    public final boolean favorite;
    public final boolean finished;
    public final boolean online;
    public final int myVote;
    /**
     * Each variant is a Kotlin Triple of an Integer and two Strings; the list is compared with
     * List.equals, so order matters, and it must not be null.
     */
    public final List<kotlin.Triple<Integer, String, String>> variants;
    public final String manual;
    public final String tips;
    public final int likes;
    /**
     * Saved states compared element by element through SavedState.equals; it is dereferenced
     * directly in equals and hashCode, so it must be non-null, though an empty list is fine.
     */
    public final List<SavedState> saves;
    /**
     * Nullable, like rating below; both add 0 to the hash when null.
     */
    public final Long saveId;
    public final Integer rating;
    public final int votes;
    public final String banner;
    public final String genres;
    public final String developer;
    public final String publisher;
    public final String summary;
    public final List<String> screenshots;
    /**
     * Holds other Game instances; a game that appears, directly or indirectly, in its own
     * recommended list would make equals, hashCode and toString recurse until the stack overflows.
     */
    public final List<Game> recommended;

    /**
     * Stores each argument as given without copying, so a list that is later changed by the caller
     * shows through in this Game and in its hash.
     */
    public Game(int id, String title, String console, String consoleName, int color, Integer categoryId, String category,
            String cover, String logo, String description, String players, String year, long size, boolean favorite,
            boolean finished, boolean online, int myVote, List<kotlin.Triple<Integer, String, String>> variants, String manual, String tips, int likes,
            List<SavedState> saves, Long saveId, Integer rating, int votes, String banner, String genres, String developer,
            String publisher, String summary, List<String> screenshots, List<Game> recommended) {
        this.id = id;
        this.title = title;
        this.console = console;
        this.consoleName = consoleName;
        this.color = color;
        this.categoryId = categoryId;
        this.category = category;
        this.cover = cover;
        this.logo = logo;
        this.description = description;
        this.players = players;
        this.year = year;
        this.size = size;
        this.favorite = favorite;
        this.finished = finished;
        this.online = online;
        this.myVote = myVote;
        this.variants = variants;
        this.manual = manual;
        this.tips = tips;
        this.likes = likes;
        this.saves = saves;
        this.saveId = saveId;
        this.rating = rating;
        this.votes = votes;
        this.banner = banner;
        this.genres = genres;
        this.developer = developer;
        this.publisher = publisher;
        this.summary = summary;
        this.screenshots = screenshots;
        this.recommended = recommended;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Game)) {
            return false;
        }
        Game other = (Game) obj;
        // title, console, consoleName, variants, tips, saves, screenshots and recommended are
        // called directly and must be non-null; every other reference field goes through the
        // null-tolerant Intrinsics.areEqual. The chain stops at the first field that differs.
        if (this.id != other.id || !this.title.equals(other.title) || !this.console.equals(other.console) ||
            !this.consoleName.equals(other.consoleName) || this.color != other.color ||
            !Intrinsics.areEqual(this.categoryId, other.categoryId) || !Intrinsics.areEqual(this.category, other.category) ||
            !Intrinsics.areEqual(this.cover, other.cover) || !Intrinsics.areEqual(this.logo, other.logo) ||
            !Intrinsics.areEqual(this.description, other.description) || !Intrinsics.areEqual(this.players, other.players) ||
            !Intrinsics.areEqual(this.year, other.year) || this.size != other.size || this.favorite != other.favorite ||
            this.finished != other.finished || this.online != other.online || this.myVote != other.myVote ||
            !this.variants.equals(other.variants) || !Intrinsics.areEqual(this.manual, other.manual) ||
            !this.tips.equals(other.tips) || this.likes != other.likes || !this.saves.equals(other.saves) ||
            !Intrinsics.areEqual(this.saveId, other.saveId) || !Intrinsics.areEqual(this.rating, other.rating) ||
            this.votes != other.votes || !Intrinsics.areEqual(this.banner, other.banner) ||
            !Intrinsics.areEqual(this.genres, other.genres) || !Intrinsics.areEqual(this.developer, other.developer) ||
            !Intrinsics.areEqual(this.publisher, other.publisher) || !Intrinsics.areEqual(this.summary, other.summary) ||
            !this.screenshots.equals(other.screenshots) || !this.recommended.equals(other.recommended)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the saves list itself, not a copy, typed as a raw List.
     */
    public final List getSaves() {
        return (List) this.saves;
    }

    @Override
    public final int hashCode() {
        // Starts the chain with Integer.hashCode(id) * 31, which is just id * 31, then folds in
        // title, console and consoleName through nested p_2.c calls, innermost first.
        int c = p_2.c(this.consoleName, p_2.c(this.console, p_2.c(this.title, Integer.hashCode(this.id) * 31, 31), 31), 31);
        // i4 stays 0 unless summary is non-null, matching the null-as-0 rule used for every
        // nullable field.
        int i4 = 0;
        int a = r.i.a(this.color, c, 31);
        Integer num = this.categoryId;
        // Each nullable field adds 0 when null, and the running total is then multiplied by 31;
        // for example, with a = 10 and categoryId null, hashCode = (10 + 0) * 31 = 310. Int
        // overflow simply wraps around.
        int hashCode = (a + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.category;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.cover;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.logo;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.description;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.players;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.year;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        // size and the three booleans are folded through s.v.b and s.v.a with 31, in the order
        // size, favorite, finished, online.
        int a1 = s.v.a(s.v.a(s.v.a(s.v.b(this.size, hashCode7, 31), 31, this.favorite), 31, this.finished), 31,
                this.online);
        int a2 = r.i.a(this.myVote, a1, 31);
        int hashCode8 = (this.variants.hashCode() + a2) * 31;
        String str7 = this.manual;
        int hashCode9 = (hashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        // tips goes through p_2.c like the other non-null strings, with no null check.
        int c2 = p_2.c(this.tips, hashCode9, 31);
        int a3 = r.i.a(this.likes, c2, 31);
        int hashCode10 = (this.saves.hashCode() + a3) * 31;
        Long l3 = this.saveId;
        int hashCode11 = (hashCode10 + (l3 == null ? 0 : l3.hashCode())) * 31;
        Integer num2 = this.rating;
        int hashCode12 = (hashCode11 + (num2 == null ? 0 : num2.hashCode())) * 31;
        int a4 = r.i.a(this.votes, hashCode12, 31);
        String str8 = this.banner;
        int hashCode13 = (a4 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.genres;
        int hashCode14 = (hashCode13 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.developer;
        int hashCode15 = (hashCode14 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.publisher;
        int hashCode16 = (hashCode15 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.summary;
        if (str12 != null) {
            i4 = str12.hashCode();
        }
        // summary, screenshots and recommended close the chain, and the last term is added without
        // a final multiply. Example: with hashCode16 + i4 = 2 and both lists empty (hash 1 each),
        // the result is 1 + ((1 + 2 * 31) * 31) = 1954.
        return this.recommended.hashCode() + ((this.screenshots.hashCode() + ((hashCode16 + i4) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The prefix "Juego" and the Spanish labels differ from the field names, so searches in
        // logs must use these labels.
        StringBuilder sb = new StringBuilder("Juego(id=");
        sb.append(this.id);
        sb.append(", titulo=");
        sb.append(this.title);
        sb.append(", consola=");
        sb.append(this.console);
        sb.append(", consolaNombre=");
        sb.append(this.consoleName);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", categoriaId=");
        sb.append(this.categoryId);
        sb.append(", categoria=");
        sb.append(this.category);
        sb.append(", portada=");
        sb.append(this.cover);
        sb.append(", logo=");
        sb.append(this.logo);
        sb.append(", descripcion=");
        sb.append(this.description);
        sb.append(", jugadores=");
        sb.append(this.players);
        sb.append(", anio=");
        sb.append(this.year);
        sb.append(", tamano=");
        sb.append(this.size);
        sb.append(", favorito=");
        sb.append(this.favorite);
        sb.append(", terminado=");
        sb.append(this.finished);
        sb.append(", online=");
        sb.append(this.online);
        sb.append(", miVoto=");
        sb.append(this.myVote);
        sb.append(", variantes=");
        sb.append(this.variants);
        sb.append(", manual=");
        sb.append(this.manual);
        sb.append(", tips=");
        sb.append(this.tips);
        sb.append(", gustan=");
        sb.append(this.likes);
        sb.append(", guardados=");
        sb.append(this.saves);
        sb.append(", guardadoId=");
        sb.append(this.saveId);
        sb.append(", calificacion=");
        sb.append(this.rating);
        sb.append(", votos=");
        sb.append(this.votes);
        sb.append(", banner=");
        sb.append(this.banner);
        sb.append(", generos=");
        sb.append(this.genres);
        sb.append(", desarrollador=");
        sb.append(this.developer);
        sb.append(", editor=");
        sb.append(this.publisher);
        sb.append(", resumen=");
        sb.append(this.summary);
        sb.append(", capturas=");
        sb.append(this.screenshots);
        sb.append(", recomendados=");
        sb.append(this.recommended);
        sb.append(')');
        return sb.toString();
    }
}
