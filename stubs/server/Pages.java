// Stand-in for the game's server (not the real one): the two small web pages a phone opens, the TV
// pairing form (the QR code of tv_codigo) and the phone controller of a control room.
package server;

final class Pages {
    private static final String HEAD = "<!doctype html><meta charset=utf-8><meta name=viewport content='width=device-width'>"
            + "<body style='font:18px sans-serif;background:#1b1b24;color:#eee;text-align:center'>";

    static String tv(String codigo) {
        return HEAD + "<title>Entrar en la TV</title><h2>Entrar en la TV</h2><form method=post action='/tv/confirmar'>"
                + "<p><input name=codigo placeholder='Código' value='" + esc(codigo) + "'></p>"
                + "<p><input name=username placeholder='Usuario'></p><p><input name=password type=password placeholder='Contraseña'></p>"
                + "<p><button>Entrar</button></p></form>";
    }

    static String control(String codigo) {
        return HEAD + "<title>Control</title><p id=s>Conectando…</p><div id=b></div><script>"
                + "var t=localStorage.tel||(localStorage.tel=Math.random().toString(36).slice(2));"
                + "var w=new WebSocket(location.origin.replace('http','ws')+'/ws/control/" + esc(codigo) + "?tel='+t+'&nombre=Celular');"
                + "w.onmessage=function(e){var m=JSON.parse(e.data);if(m.t=='hola')s.textContent='Jugador '+m.j+' · '+m.titulo};"
                + "w.onclose=function(e){s.textContent=e.code==4004?'La sala venció':'Desconectado'};"
                + "'UP DOWN LEFT RIGHT A B X Y L R START SELECT'.split(' ').forEach(function(k){var x=document.createElement('button');"
                + "x.textContent=k;x.style.cssText='font-size:20px;margin:6px;padding:14px;min-width:70px';"
                + "function f(v){return function(e){e.preventDefault();w.send(JSON.stringify({t:'k',k:k,v:v}))}}"
                + "x.onmousedown=x.ontouchstart=f(1);x.onmouseup=x.ontouchend=f(0);b.appendChild(x)});</script>";
    }

    private static String esc(String s) { return s.replaceAll("[^A-Za-z0-9]", ""); }
}
