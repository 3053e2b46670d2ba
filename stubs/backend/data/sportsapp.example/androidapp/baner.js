document.write("<div style=\"background:#A73428;color:#fff;text-align:center;padding:8px\">Meridian</div>");
